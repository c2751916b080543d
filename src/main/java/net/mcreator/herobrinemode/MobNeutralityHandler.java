/*
 * Makes zombies and spiders, including their subclasses, neutral toward players: when one is about
 * to target a player, the target is cleared unless that player is the one recorded as having last
 * hurt it. Other mobs and non-player targets are left alone.
 */
package net.mcreator.herobrinemode;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;

@EventBusSubscriber
public class MobNeutralityHandler {

	@SubscribeEvent
	public static void onChangeTarget(LivingChangeTargetEvent event) {
		if (event.getNewAboutToBeSetTarget() instanceof Player player) {
			LivingEntity entity = event.getEntity();
			if ((entity instanceof Zombie || entity instanceof Spider)
					&& entity.getLastHurtByPlayer() != player) {
				event.setNewAboutToBeSetTarget(null);
			}
		}
	}
}
