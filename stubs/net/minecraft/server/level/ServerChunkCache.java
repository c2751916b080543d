// Stand-in of Minecraft's ServerChunkCache: at night, one natural-spawn try near each player.
package net.minecraft.server.level;

import java.util.Random;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.levelgen.Heightmap;

public class ServerChunkCache {
	private static final int MONSTER_CAP = 70;
	private final ServerLevel level;
	private final Random random = new Random();

	ServerChunkCache(ServerLevel level) {
		this.level = level;
	}

	public void tick(BooleanSupplier hasTimeLeft, boolean tickChunks) {
		if (level.getDayTime() % 24000L < 13000L)
			return;
		int monsters = 0;
		for (Entity e : level.getAllEntities())
			if (e.getType().getCategory() == MobCategory.MONSTER)
				monsters++;
		// The monster cap is a flat 70 here; Minecraft scales it with the number of chunks the
		// players load.
		if (monsters >= MONSTER_CAP)
			return;
		for (ServerPlayer player : level.players()) {
			double angle = random.nextDouble() * Math.PI * 2, distance = 25 + random.nextDouble() * 15;
			BlockPos spot = BlockPos.containing(player.getX() + Math.cos(angle) * distance, 0, player.getZ() + Math.sin(angle) * distance);
			NaturalSpawner.spawnCategoryForPosition(MobCategory.MONSTER, level, level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, spot));
		}
	}
}
