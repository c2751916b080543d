// Stand-in of Minecraft's MobEffects: the effects the mod names.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
	public static final Holder<MobEffect> LUCK = Holder.direct(new MobEffect());
	public static final Holder<MobEffect> HUNGER = Holder.direct(new MobEffect());
	public static final Holder<MobEffect> GLOWING = Holder.direct(new MobEffect());
}
