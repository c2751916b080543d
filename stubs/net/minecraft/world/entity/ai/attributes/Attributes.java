// Stand-in of Minecraft's Attributes: the ones the mod's mobs set.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
	public static final Holder<Attribute> MAX_HEALTH = Holder.direct(new Attribute());
	public static final Holder<Attribute> MOVEMENT_SPEED = Holder.direct(new Attribute());
	public static final Holder<Attribute> ATTACK_DAMAGE = Holder.direct(new Attribute());
}
