/*
 * Removes any Hunger effect from a living entity when it finishes using rotten flesh, whatever
 * gave it the effect.
 */
package net.mcreator.herobrinemode;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;

@EventBusSubscriber
public class RottenFleshHandler {

	@SubscribeEvent
	public static void onItemFinish(LivingEntityUseItemEvent.Finish event) {
		if (event.getItem().is(Items.ROTTEN_FLESH))
			event.getEntity().removeEffect(MobEffects.HUNGER);
	}
}
