// Stand-in of Minecraft's Level: flat terrain (grass at y=63 over stone), entities, time and weather.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class Level {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
	private static final Holder<Biome> PLAINS = Holder.direct(new Biome());
	private final ResourceKey<Level> dimension;
	private final DimensionType dimensionType;
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private int topY = 63;
	protected long gameTime, dayTime;
	protected boolean raining, thundering;

	public Level(ResourceKey<Level> dimension, boolean hasSkyLight) {
		this.dimension = dimension;
		this.dimensionType = new DimensionType(hasSkyLight);
	}

	/**
	 * Always false in this stub, where Minecraft's level answers by the side it runs on.
	 */
	public boolean isClientSide() {
		return false;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public DimensionType dimensionType() {
		return dimensionType;
	}

	public long getGameTime() {
		return gameTime;
	}

	public long getDayTime() {
		return dayTime;
	}

	public long dayTime() {
		return getDayTime();
	}

	/** How much the night takes from sky light: 11 from 13000 to 22999 of each day, else 0. */
	public int getSkyDarken() {
		// Jumps straight from 0 to 11 and ignores rain and thunder, where Minecraft's darkening
		// follows the sun angle and weather gradually; day time 12999 gives 0 and 13000 gives 11.
		long time = getDayTime() % 24000L;
		return time >= 13000L && time < 23000L ? 11 : 0;
	}

	public float getRainLevel(float partialTick) {
		return raining ? 1.0F : 0.0F;
	}

	public boolean isThundering() {
		return thundering;
	}

	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		if (state != null)
			return state;
		return (pos.getY() > 63 ? Blocks.AIR : pos.getY() == 63 ? Blocks.GRASS_BLOCK : Blocks.STONE).defaultBlockState();
	}

	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		blocks.put(new BlockPos(pos.getX(), pos.getY(), pos.getZ()), state);
		topY = Math.max(topY, pos.getY());
		return true;
	}

	/** The first block above the highest one that the heightmap counts. */
	public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
		int y = topY;
		while (y > -64 && !type.counts(getBlockState(new BlockPos(pos.getX(), y, pos.getZ()))))
			y--;
		return new BlockPos(pos.getX(), y + 1, pos.getZ());
	}

	public boolean canSeeSky(BlockPos pos) {
		return pos.getY() >= getHeightmapPos(Heightmap.Types.WORLD_SURFACE, pos).getY();
	}

	public int getBrightness(LightLayer layer, BlockPos pos) {
		// Gives only 15 or 0 from the sky layer and always 0 from the block layer, with no light
		// spreading as in Minecraft.
		return layer == LightLayer.SKY && dimensionType.hasSkyLight() && canSeeSky(pos) ? 15 : 0;
	}

	public Holder<Biome> getBiome(BlockPos pos) {
		// Plains at every position, not the biome Minecraft generates.
		return PLAINS;
	}

	public boolean addFreshEntity(Entity entity) {
		NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
		return entities.add(entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	protected <T> List<T> all(Class<T> type) {
		return entities.stream().filter(type::isInstance).map(type::cast).toList();
	}

	public List<? extends Player> players() {
		return all(Player.class);
	}

	public Player getPlayerByUUID(UUID id) {
		return players().stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null);
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return all(type).stream().filter(e -> e.getBoundingBox().intersects(box)).toList();
	}
}
