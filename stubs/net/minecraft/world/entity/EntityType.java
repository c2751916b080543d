// Stand-in of Minecraft's EntityType: a factory, a category and an id; the vanilla types the mod names.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = vanilla("player", null, MobCategory.MISC);
	public static final EntityType<Zombie> ZOMBIE = vanilla("zombie", Zombie::new, MobCategory.MONSTER);
	/**
	 * Husks and zombified piglins are built as plain Zombie here; Minecraft makes Husk and
	 * ZombifiedPiglin instances.
	 */
	public static final EntityType<Zombie> HUSK = vanilla("husk", Zombie::new, MobCategory.MONSTER);
	public static final EntityType<Zombie> ZOMBIFIED_PIGLIN = vanilla("zombified_piglin", Zombie::new, MobCategory.MONSTER);
	/**
	 * Skeletons, strays, wither skeletons, endermen, magma cubes and piglin brutes are bare
	 * Monster instances here, not their own Minecraft classes.
	 */
	public static final EntityType<Monster> SKELETON = vanilla("skeleton", Monster::new, MobCategory.MONSTER);
	public static final EntityType<Monster> STRAY = vanilla("stray", Monster::new, MobCategory.MONSTER);
	public static final EntityType<Monster> WITHER_SKELETON = vanilla("wither_skeleton", Monster::new, MobCategory.MONSTER);
	public static final EntityType<Monster> ENDERMAN = vanilla("enderman", Monster::new, MobCategory.MONSTER);
	public static final EntityType<Monster> MAGMA_CUBE = vanilla("magma_cube", Monster::new, MobCategory.MONSTER);
	public static final EntityType<Monster> PIGLIN_BRUTE = vanilla("piglin_brute", Monster::new, MobCategory.MONSTER);
	public static final EntityType<Piglin> PIGLIN = vanilla("piglin", Piglin::new, MobCategory.MONSTER);
	public static final EntityType<Hoglin> HOGLIN = vanilla("hoglin", Hoglin::new, MobCategory.MONSTER);
	public static final EntityType<Spider> SPIDER = vanilla("spider", Spider::new, MobCategory.MONSTER);
	public static final EntityType<Creeper> CREEPER = vanilla("creeper", Creeper::new, MobCategory.MONSTER);

	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final ResourceLocation id;
	/** Set by EntityAttributeCreationEvent; vanilla types keep the defaults. */
	public AttributeSupplier attributes;

	private EntityType(EntityFactory<T> factory, MobCategory category, ResourceLocation id) {
		this.factory = factory;
		this.category = category;
		this.id = id;
	}

	private static <T extends Entity> EntityType<T> vanilla(String name, EntityFactory<T> factory, MobCategory category) {
		return new EntityType<>(factory, category, ResourceLocation.withDefaultNamespace(name));
	}

	public MobCategory getCategory() {
		return category;
	}

	public Component getDescription() {
		return Component.translatable("entity." + id.getNamespace() + "." + id.getPath());
	}

	public T create(Level level, EntitySpawnReason reason) {
		return factory.create(this, level);
	}

	public T spawn(ServerLevel level, BlockPos pos, EntitySpawnReason reason) {
		T entity = create(level, reason);
		entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		if (entity instanceof Mob mob)
			NeoForge.EVENT_BUS.post(new FinalizeSpawnEvent(mob, level, reason));
		level.addFreshEntity(entity);
		return entity;
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> sized(float width, float height) {
			// The size is ignored, so every built type keeps the fixed box that Entity gives.
			return this;
		}

		public EntityType<T> build(ResourceKey<EntityType<?>> key) {
			return new EntityType<>(factory, category, key.location());
		}
	}
}
