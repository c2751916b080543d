// Stand-in of Minecraft's AxeItem.
package net.minecraft.world.item;

public class AxeItem extends Item {
	public AxeItem(ToolMaterial material, float attackDamage, float attackSpeed, Properties properties) {
		// Uses pickaxe properties; Minecraft's AxeItem uses axe properties.
		super(properties.pickaxe(material, attackDamage, attackSpeed));
	}
}
