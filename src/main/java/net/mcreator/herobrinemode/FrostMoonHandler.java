package net.mcreator.herobrinemode;

import net.minecraft.client.gui.Gui;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.PlayerHeartTypeEvent;

/**
 * Switches hearts to the frozen look while the frost moon is active, with no time-of-day check.
 */
@EventBusSubscriber
public class FrostMoonHandler {

    @SubscribeEvent
    public static void onHeartType(PlayerHeartTypeEvent event) {
        if (LunarCommandHandler.getCurrentEvent() == MoonEventType.FROST) {
            event.setType(Gui.HeartType.FROZEN);
        }
    }
}
