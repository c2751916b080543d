/*
 * Reports whether a player is wearing the evil mask, by checking if the item in the head slot is
 * the registered evil mask helmet.
 */
package net.mcreator.herobrinemode;

import net.mcreator.herobrinemode.init.HerobrineModeModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;

public class EvilMaskHandler {
	public static boolean isWearingMask(Player player) {
		return player.getItemBySlot(EquipmentSlot.HEAD).is(HerobrineModeModItems.EVIL_MASK_HELMET.get());
	}
}
