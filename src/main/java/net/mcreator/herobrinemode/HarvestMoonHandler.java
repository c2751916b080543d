/*
 * Answers each crop growth check with GROW while the harvest moon is the current lunar event, with
 * no time-of-day, dimension or crop-type check.
 */
package net.mcreator.herobrinemode;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.block.CropGrowEvent;

/**
 * Harvest Moon: every crop growth attempt is forced to succeed.
 */
@EventBusSubscriber
public class HarvestMoonHandler {

    @SubscribeEvent
    public static void onCropGrow(CropGrowEvent.Pre event) {
        if (LunarCommandHandler.getCurrentEvent() == MoonEventType.HARVEST) {
            event.setResult(CropGrowEvent.Pre.Result.GROW);
        }
    }
}
