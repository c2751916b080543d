// Stand-in of Minecraft's NaturalSpawner: one zombie at a spot, if no player is too close.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.chunk.ChunkAccess;

public final class NaturalSpawner {
	public static void spawnCategoryForPosition(MobCategory category, ServerLevel level, BlockPos pos) {
		BlockPos.MutableBlockPos at = new BlockPos.MutableBlockPos(pos.getX(), pos.getY(), pos.getZ());
		double nearest = Double.MAX_VALUE;
		for (ServerPlayer player : level.players())
			nearest = Math.min(nearest, player.distanceToSqr(at.getX() + 0.5, at.getY(), at.getZ() + 0.5));
		if (isRightDistanceToPlayerAndSpawnPoint(level, new ChunkAccess(), at, nearest))
			EntityType.ZOMBIE.spawn(level, at, EntitySpawnReason.NATURAL);
	}

	/** Vanilla: no natural spawn within 24 blocks of a player. */
	private static boolean isRightDistanceToPlayerAndSpawnPoint(ServerLevel level, ChunkAccess chunk, BlockPos.MutableBlockPos pos, double distance) {
		return distance > 576.0;
	}
}
