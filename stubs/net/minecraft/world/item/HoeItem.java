// Stand-in of Minecraft's HoeItem.
package net.minecraft.world.item;

public class HoeItem extends Item {
	public HoeItem(ToolMaterial material, float attackDamage, float attackSpeed, Properties properties) {
		// Uses pickaxe properties; Minecraft's HoeItem uses hoe properties.
		super(properties.pickaxe(material, attackDamage, attackSpeed));
	}
}
