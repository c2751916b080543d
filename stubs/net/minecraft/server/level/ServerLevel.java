// Stand-in of Minecraft's ServerLevel: the Overworld's clock, ticks, weather, particles kept as sent, saved data.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class ServerLevel extends Level {
	/** The particles sent, in order. */
	public final List<ParticleOptions> sentParticles = new ArrayList<>();
	private final MinecraftServer server;
	private final ServerChunkCache chunkSource = new ServerChunkCache(this);
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, boolean hasSkyLight) {
		super(dimension, hasSkyLight);
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public long getSeed() {
		return server.getSeed();
	}

	public ServerChunkCache getChunkSource() {
		return chunkSource;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	@Override
	public List<ServerPlayer> players() {
		return all(ServerPlayer.class);
	}

	/** Every level reads the Overworld's clock, as the Nether's derived level data does; only the Overworld's tick advances it. */
	private ServerLevel clock() {
		return server.getLevel(OVERWORLD);
	}

	@Override
	public long getGameTime() {
		return clock().gameTime;
	}

	@Override
	public long getDayTime() {
		return clock().dayTime;
	}

	public void setDayTime(long time) {
		clock().dayTime = time;
	}

	public void setWeatherParameters(int clearTime, int weatherTime, boolean raining, boolean thundering) {
		// Only the two flags are kept; the clear and weather durations are ignored.
		this.raining = raining;
		this.thundering = thundering;
	}

	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Only the type is recorded, and count is returned; Minecraft sends packets to nearby
		// players and returns how many received them.
		sentParticles.add(type);
		return count;
	}

	public LevelEntityGetter<Entity> getEntities() {
		List<Entity> copy = List.copyOf(entities);
		return () -> copy;
	}

	public Iterable<Entity> getAllEntities() {
		return new ArrayList<>(entities);
	}

	public void tick() {
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(this));
		if (clock() == this) {
			gameTime++;
			dayTime++;
		}
		chunkSource.tick(() -> true, true);
		all(Mob.class).forEach(mob -> mob.goalSelector.tick());
		all(LivingEntity.class).forEach(LivingEntity::tick);
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
	}
}
