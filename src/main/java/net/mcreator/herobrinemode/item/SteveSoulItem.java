/*
 * Plain item with no behavior beyond the base Item, set up only through the properties it is
 * given.
 */
package net.mcreator.herobrinemode.item;

import net.minecraft.world.item.Item;

public class SteveSoulItem extends Item {
    public SteveSoulItem(Properties properties) {
        super(properties);
    }
}
