/*
 * Declares the mod's six blocks in one deferred register under the herobrine_mode namespace. Each
 * field is a handle that points to its block only after the register is attached to the mod event
 * bus and registration has run. The item registry reuses these handles to create a matching block
 * item for each block, named after the block.
 */
package net.mcreator.herobrinemode.init;

import java.util.function.Function;

import net.mcreator.herobrinemode.block.BloodPlanksBlock;
import net.mcreator.herobrinemode.block.DeepslateEvilDiamondOreBlock;
import net.mcreator.herobrinemode.block.EvilDiamondOreBlock;
import net.mcreator.herobrinemode.block.EvilLogBlock;
import net.mcreator.herobrinemode.block.LightSteveHeadBlock;
import net.mcreator.herobrinemode.block.SteveHeadBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HerobrineModeModBlocks {
	/**
	 * Must stay above the block fields, because static fields initialize from top to bottom and
	 * each field's initializer calls register, which uses this register.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("herobrine_mode");
	public static final DeferredBlock<Block> EVIL_LOG = register("evil_log", EvilLogBlock::new);
	public static final DeferredBlock<Block> STEVE_HEAD = register("steve_head", SteveHeadBlock::new);
	public static final DeferredBlock<Block> LIGHT_STEVE_HEAD = register("light_steve_head", LightSteveHeadBlock::new);
	public static final DeferredBlock<Block> EVIL_DIAMOND_ORE = register("evil_diamond_ore", EvilDiamondOreBlock::new);
	public static final DeferredBlock<Block> DEEPSLATE_EVIL_DIAMOND_ORE = register("deepslate_evil_diamond_ore", DeepslateEvilDiamondOreBlock::new);
	public static final DeferredBlock<Block> BLOOD_PLANKS = register("blood_planks", BloodPlanksBlock::new);

	/**
	 * The register creates a fresh Properties object and hands it to the factory, so each block
	 * class only adjusts it and passes it on to Block.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		return REGISTRY.registerBlock(name, supplier);
	}
}
