package net.mcreator.herobrinemode;

import net.mcreator.herobrinemode.network.MoonClientState;
import net.minecraft.client.gui.Gui;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.PlayerHeartTypeEvent;

/**
 * Switches hearts to the frozen look while the frost moon is active, with no time-of-day check.
 * Client only: the event and the heart types are client classes. The synced client state
 * serves where the server's state is not in this JVM.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FrostMoonHandler {

    @SubscribeEvent
    public static void onHeartType(PlayerHeartTypeEvent event) {
        if (LunarCommandHandler.getCurrentEvent() == MoonEventType.FROST
                || MoonClientState.getCurrentEvent() == MoonEventType.FROST) {
            event.setType(Gui.HeartType.FROZEN);
        }
    }
}
