// Stand-in of Minecraft's HumanoidModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

public class HumanoidModel<S extends HumanoidRenderState> {
	/**
	 * Ignores the root part.
	 */
	public HumanoidModel(ModelPart root) {
	}
}
