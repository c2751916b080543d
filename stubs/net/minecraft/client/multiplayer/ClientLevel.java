// Stand-in of Minecraft's ClientLevel: shows the Overworld's time and weather.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ClientLevel extends Level {
	private final Level server;

	public ClientLevel(Level server) {
		super(Level.OVERWORLD, true);
		this.server = server;
	}

	@Override
	public boolean isClientSide() {
		return true;
	}

	@Override
	public long getDayTime() {
		return server.getDayTime();
	}

	@Override
	public float getRainLevel(float partialTick) {
		return server.getRainLevel(partialTick);
	}

	/** Plains sky blue, darkened at night. */
	public int getSkyColor(Vec3 pos, float partialTick) {
		// Two fixed brightnesses; Minecraft fades the sky gradually.
		float light = getSkyDarken() > 0 ? 0.2F : 1.0F;
		return 0xFF000000 | (int) (0x78 * light) << 16 | (int) (0xA7 * light) << 8 | (int) (0xFF * light);
	}
}
