package net.mcreator.herobrinemode.item;

import net.minecraft.world.item.Item;

/**
 * Item with no behaviour beyond the properties it is registered with.
 */
public class NecronomiconTomoIVItem extends Item {
	public NecronomiconTomoIVItem(Properties properties) {
		super(properties);
	}
}
