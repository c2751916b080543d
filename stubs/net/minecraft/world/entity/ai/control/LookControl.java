// Stand-in of Minecraft's LookControl: keeps the point it looks at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
	private double wantedX, wantedZ;

	/**
	 * Turn limits and height are ignored, unlike Minecraft.
	 */
	public void setLookAt(Entity entity, float maxYaw, float maxPitch) {
		wantedX = entity.getX();
		wantedZ = entity.getZ();
	}

	public double getWantedX() {
		return wantedX;
	}

	public double getWantedZ() {
		return wantedZ;
	}
}
