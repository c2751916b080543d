package net.mcreator.herobrinemode.item;

import net.minecraft.world.item.Item;

/**
 * Item with no behaviour beyond the properties it is registered with.
 */
public class NecronomiconTomoIItem extends Item {
	public NecronomiconTomoIItem(Properties properties) {
		super(properties);
	}
}
