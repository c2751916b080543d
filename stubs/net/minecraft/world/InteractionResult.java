// Stand-in of Minecraft's InteractionResult.
package net.minecraft.world;

public final class InteractionResult {
	public static final InteractionResult SUCCESS = new InteractionResult(), PASS = new InteractionResult();
}
