/*
 * Registers two monster entity types, each with a player-sized 0.6 by 1.8 hitbox, and supplies
 * their attributes. The register helper queues each type on the shared deferred register and
 * builds it only when registration runs. The attribute listener then reads both registered types
 * and puts their built attribute sets.
 */
package net.mcreator.herobrinemode.init;

import net.mcreator.herobrinemode.HerobrineModeMod;
import net.mcreator.herobrinemode.entity.HunterEntity;
import net.mcreator.herobrinemode.entity.SteveEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class HerobrineModeModEntities {
	/**
	 * This must stay above STEVE and HUNTER: static fields start in declaration order, and
	 * register calls REGISTRY.register.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, HerobrineModeMod.MODID);
	public static final DeferredHolder<EntityType<?>, EntityType<SteveEntity>> STEVE = register("steve",
			EntityType.Builder.<SteveEntity>of(SteveEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<HunterEntity>> HUNTER = register("hunter",
			EntityType.Builder.<HunterEntity>of(HunterEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The supplier delays build until registration, and it keys the type by the same name, for
		// example "steve" gives herobrine_mode:steve.
		return REGISTRY.register(registryname,
				() -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(HerobrineModeMod.MODID, registryname))));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() needs the types to be registered already; each living type needs an entry here
		// before it can spawn with attributes.
		event.put(STEVE.get(), SteveEntity.createAttributes().build());
		event.put(HUNTER.get(), HunterEntity.createAttributes().build());
	}
}
