// Stand-in of Minecraft's MobEffectInstance: an effect, its amplifier and its duration in ticks (-1 never ends).
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private final int amplifier;
	private int duration;

	/**
	 * Ambient, visible and showIcon are dropped here, though Minecraft keeps them.
	 */
	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.amplifier = amplifier;
		this.duration = duration;
	}

	public MobEffectInstance(Holder<MobEffect> effect) {
		this(effect, 600, 0, false, true, true);
	}

	public Holder<MobEffect> getEffect() {
		return effect;
	}

	public int getAmplifier() {
		return amplifier;
	}

	public boolean isInfiniteDuration() {
		return duration == -1;
	}

	/** Counts the duration down by one tick; false once it has run out. */
	public boolean tick() {
		return isInfiniteDuration() || --duration > 0;
	}
}
