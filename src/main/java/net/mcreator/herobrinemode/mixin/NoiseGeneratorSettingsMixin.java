/*
 * Lets a noise generator settings instance carry a dimension type so its surface rule can be
 * adapted for that dimension. The reference starts out null, and until the setter runs,
 * surfaceRule returns the original rule unchanged.
 */
package net.mcreator.herobrinemode.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.mcreator.herobrinemode.init.HerobrineModeModBiomes;
import net.minecraft.core.Holder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(NoiseGeneratorSettings.class)
public class NoiseGeneratorSettingsMixin implements HerobrineModeModBiomes.HerobrineModeModNoiseGeneratorSettings {
	@Unique
	private Holder<DimensionType> herobrine_mode_dimensionTypeReference;

	@WrapMethod(method = "surfaceRule")
	public SurfaceRules.RuleSource surfaceRule(Operation<SurfaceRules.RuleSource> original) {
		SurfaceRules.RuleSource retval = original.call();
		// The original rule is always built first and is wrapped only when a dimension has been
		// attached.
		if (herobrine_mode_dimensionTypeReference != null)
			retval = HerobrineModeModBiomes.adaptSurfaceRule(retval, herobrine_mode_dimensionTypeReference);
		return retval;
	}

	@Override
	public void setherobrine_modeDimensionTypeReference(Holder<DimensionType> dimensionType) {
		this.herobrine_mode_dimensionTypeReference = dimensionType;
	}
}
