package net.mcreator.herobrinemode.item;

import net.minecraft.world.item.Item;

/**
 * Item with no behaviour beyond the properties it is registered with.
 */
public class NecronomiconTomoVItem extends Item {
	public NecronomiconTomoVItem(Properties properties) {
		super(properties);
	}
}
