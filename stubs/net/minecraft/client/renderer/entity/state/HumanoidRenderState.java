// Stand-in of Minecraft's HumanoidRenderState.
package net.minecraft.client.renderer.entity.state;

public class HumanoidRenderState {
}
