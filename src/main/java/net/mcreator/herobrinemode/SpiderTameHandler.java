/*
 * Lets players tame spiders with nether wart and then have them follow, sit, heal and fight for
 * them, with all state kept in each spider's persistent data. Server-side interactions write the
 * owner UUID and the sitting flag. A per-level tick reads them to keep tamed spiders near their
 * owner and to pull wild spiders toward anyone holding wart, and two goals added on join act on
 * the same flag and the same wart lure. Damage events send owned spiders within 16 blocks after
 * whoever the owner fights or is hit by. Ownership reaches clients through SpiderOwnerPayload,
 * sent on taming and once per entity id from the tick until a login clears that record.
 */
package net.mcreator.herobrinemode;

import java.util.EnumSet;
import java.util.UUID;

import net.mcreator.herobrinemode.network.SpiderOwnerPayload;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber
public class SpiderTameHandler {

    /**
     * Persistent-data key holding the owner's UUID as a string; a missing or empty value means the
     * spider is wild, which is how isTamed and isOwnedBy read it.
     */
    private static final String OWNER_TAG = "spider_owner";
    /**
     * Persistent-data key for the sit toggle; when absent it reads as false, so a newly tamed
     * spider follows.
     */
    private static final String SITTING_TAG = "spider_sitting";
    /**
     * Entity ids already announced to clients. Cleared at each login, so every tamed spider is
     * announced again and the new player's client learns its owner.
     */
    private static final java.util.Set<Integer> SYNCED_SPIDERS = new java.util.HashSet<>();
    /** Wild spiders walking to a wart holder, whose walk is stopped once the lure ends. */
    private static final java.util.Set<Integer> LURED_SPIDERS = new java.util.HashSet<>();

    /**
     * Runs on both sides. With nether wart in hand, the click is cancelled with SUCCESS on both
     * sides so the vanilla interaction does not run, and only the server then heals or tames. With
     * an empty hand, the client cancels only when its synced owner map names this player, and the
     * server toggles sitting for the owner.
     */
    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (!(event.getTarget() instanceof Spider spider))
            return;
        // Leashed spiders get neither the wart handling nor the empty-hand handling.
        if (spider.isLeashed())
            return;

        Player player = event.getEntity();

        if (event.getItemStack().is(Items.NETHER_WART)) {
            event.setCanceled(true);
            event.setCancellationResult(net.minecraft.world.InteractionResult.SUCCESS);

            if (event.getLevel().isClientSide())
                return;

            ServerLevel serverLevel = (ServerLevel) event.getLevel();

            // A tamed spider takes wart only from its owner, at 4 health per wart, and nothing is
            // used up when it is already at full health; other players get no message and keep
            // their wart.
            if (isTamed(spider)) {
                if (!isOwnedBy(spider, player.getUUID()))
                    return;
                if (spider.getHealth() >= spider.getMaxHealth()) {
                    player.displayClientMessage(
                            net.minecraft.network.chat.Component.literal("This spider is already at full health"), true);
                } else {
                    if (!player.isCreative()) {
                        event.getItemStack().shrink(1);
                    }
                    spider.heal(4f);
                    serverLevel.sendParticles(net.minecraft.core.particles.ParticleTypes.HEART,
                            spider.getX(), spider.getY() + 1.0, spider.getZ(), 7, 0.5, 0.5, 0.5, 0.0);
                }
            } else {
                // Outside creative mode, each taming try costs one wart, whether it succeeds or
                // not.
                if (!player.isCreative()) {
                    event.getItemStack().shrink(1);
                }

                // nextInt(3) returns 0, 1 or 2, so each try succeeds one time in three, which
                // averages three warts per spider.
                if (spider.getRandom().nextInt(3) == 0) {
                    spider.getPersistentData().putString(OWNER_TAG, player.getUUID().toString());
                    // Announces the owner to every client right away instead of waiting for the
                    // level tick's sync.
                    net.neoforged.neoforge.network.PacketDistributor.sendToAllPlayers(
                            new net.mcreator.herobrinemode.network.SpiderOwnerPayload(spider.getId(), player.getUUID()));
                    // Marking the spider persistent keeps it from despawning the way a wild one
                    // would.
                    spider.setPersistenceRequired();
                    spider.setClimbing(true);
                    serverLevel.sendParticles(net.minecraft.core.particles.ParticleTypes.HEART,
                            spider.getX(), spider.getY() + 1.0, spider.getZ(), 7, 0.5, 0.5, 0.5, 0.0);
                    // Awards the vanilla tame-an-animal advancement by its criterion name; if the
                    // lookup returns null, nothing is awarded.
                    if (player instanceof net.minecraft.server.level.ServerPlayer sp) {
                        var adv = serverLevel.getServer().getAdvancements()
                                .get(net.minecraft.resources.ResourceLocation.parse("minecraft:husbandry/tame_an_animal"));
                        if (adv != null) {
                            sp.getAdvancements().award(adv, "tamed_animal");
                        }
                    }
                } else {
                    // Smoke marks a failed try; the wart has already been spent.
                    serverLevel.sendParticles(net.minecraft.core.particles.ParticleTypes.SMOKE,
                            spider.getX(), spider.getY() + 1.0, spider.getZ(), 7, 0.5, 0.5, 0.5, 0.0);
                }
            }
        } else if (event.getItemStack().isEmpty()) {
            // The client decides from the owner map that SpiderOwnerPayload fills, not from
            // persistent data, and returns either way, so only the server changes state.
            if (event.getLevel().isClientSide()) {
                if (SpiderOwnerPayload.isOwnedBy(spider.getId(), player.getUUID())) {
                    event.setCanceled(true);
                    event.setCancellationResult(net.minecraft.world.InteractionResult.SUCCESS);
                }
                return;
            }
            if (!isOwnedBy(spider, player.getUUID()))
                return;

            event.setCanceled(true);
            event.setCancellationResult(net.minecraft.world.InteractionResult.SUCCESS);

            CompoundTag data = spider.getPersistentData();
            // Flips the stored flag: the first click on a spider with no flag sets it to true
            // (sitting), and the next click sets it back to false.
            boolean sitting = !data.getBoolean(SITTING_TAG).orElse(false);
            data.putBoolean(SITTING_TAG, sitting);

            // Stopping the current path makes the spider halt at once instead of finishing a walk
            // the tick started; while the flag stays true, SpiderSitGoal then holds movement.
            spider.getNavigation().stop();
        }
    }

    /**
     * When a player takes damage from a living source, the player's nearby spiders target that
     * attacker.
     */
    @SubscribeEvent
    public static void onPlayerAttacked(LivingDamageEvent.Post event) {
        if (!(event.getEntity() instanceof Player player))
            return;
        if (player.level().isClientSide())
            return;

        if (event.getSource().getEntity() instanceof LivingEntity attacker) {
            orderSpidersToTarget(player, attacker);
        }
    }

    /**
     * Both this handler and onPlayerAttacked receive each LivingDamageEvent.Post. In
     * player-against-player damage both fire, so the victim's spiders target the attacker and the
     * attacker's spiders target the victim.
     */
    @SubscribeEvent
    public static void onPlayerAttacks(LivingDamageEvent.Post event) {
        if (event.getEntity().level().isClientSide())
            return;
        if (!(event.getSource().getEntity() instanceof Player player))
            return;
        if (!(event.getEntity() instanceof LivingEntity target))
            return;

        if (target instanceof Spider spider) {
            // Hitting one's own spider only clears that spider's target; the rest of the pack is
            // not turned on it.
            if (isOwnedBy(spider, player.getUUID())) {
                spider.setTarget(null);
                return;
            }
        }

        orderSpidersToTarget(player, target);
    }

    /**
     * The search area is the player's bounding box grown by 16 blocks on every side, so it is a
     * box, not a sphere; spiders with another owner or no owner are skipped.
     */
    private static void orderSpidersToTarget(Player player, LivingEntity target) {
        net.minecraft.world.phys.AABB aabb = player.getBoundingBox().inflate(16.0);
        for (Spider spider : player.level().getEntitiesOfClass(Spider.class, aabb)) {
            if (!isOwnedBy(spider, player.getUUID()))
                continue;
            spider.setTarget(target);
        }
    }

    /**
     * Tells the owner how a tamed spider died, but only when the owner is a player in this same
     * level; the message names the source entity when there is one.
     */
    @SubscribeEvent
    public static void onSpiderDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof Spider spider))
            return;
        if (!isTamed(spider))
            return;
        if (spider.level().isClientSide())
            return;
        if (!(spider.level() instanceof ServerLevel serverLevel))
            return;

        UUID ownerId = UUID.fromString(spider.getPersistentData().getString(OWNER_TAG).orElse(""));
        Player owner = serverLevel.getPlayerByUUID(ownerId);
        if (owner == null)
            return;

        net.minecraft.world.entity.Entity killer = event.getSource().getEntity();
        net.minecraft.network.chat.Component msg;
        if (killer != null) {
            msg = net.minecraft.network.chat.Component.translatable("herobrinemode.death.spider.killed",
                    killer.getDisplayName());
        } else {
            msg = net.minecraft.network.chat.Component.translatable("herobrinemode.death.spider.died");
        }
        owner.displayClientMessage(msg, false);
    }

    /**
     * Runs after each server level tick and walks every entity. Tamed spiders are checked for sync
     * every tick but steered only once every 20 ticks, and wild spiders are lured every 10 ticks.
     */
    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        Level level = event.getLevel();
        if (level.isClientSide())
            return;
        if (!(level instanceof ServerLevel serverLevel))
            return;

        for (net.minecraft.world.entity.Entity entity : serverLevel.getEntities().getAll()) {
            if (!(entity instanceof Spider spider))
                continue;

            if (isTamed(spider)) {
                CompoundTag data = spider.getPersistentData();

                // Sync spider owner to all clients on first encounter
                if (SYNCED_SPIDERS.add(spider.getId())) {
                    String ownerUuid = data.getString(OWNER_TAG).orElse("");
                    if (!ownerUuid.isEmpty()) {
                        net.neoforged.neoforge.network.PacketDistributor.sendToAllPlayers(
                                new net.mcreator.herobrinemode.network.SpiderOwnerPayload(
                                        spider.getId(), UUID.fromString(ownerUuid)));
                    }
                }

                // The sync above runs every tick; the steering below runs only when game time is a
                // multiple of 20.
                if (serverLevel.getGameTime() % 20 != 0)
                    continue;

                // A sitting spider is left to SpiderSitGoal and is neither steered nor teleported.
                if (data.getBoolean(SITTING_TAG).orElse(false))
                    continue;

                spider.setClimbing(true);

                UUID ownerId = UUID.fromString(data.getString(OWNER_TAG).orElse(""));
                // The owner must be in this same level; an owner who is elsewhere or offline gives
                // null, and the spider waits.
                Player owner = serverLevel.getPlayerByUUID(ownerId);

                if (owner == null || !owner.isAlive())
                    continue;

                // Distances are squared. Beyond 1024 (32 blocks) the spider teleports to the
                // owner. Beyond 16 (4 blocks) with no target, it walks at speed 1.2. Within 4
                // blocks with no target, it stops. A spider that has a target and is between 4 and
                // 32 blocks away keeps fighting.
                if (spider.distanceToSqr(owner) > 1024.0) {
                    spider.teleportTo(owner.getX(), owner.getY(), owner.getZ());
                    spider.getNavigation().stop();
                } else if (spider.distanceToSqr(owner) > 16.0 && spider.getTarget() == null) {
                    spider.getNavigation().moveTo(owner, 1.2);
                } else if (spider.getTarget() == null) {
                    spider.getNavigation().stop();
                }
                continue;
            }

            // For a wild spider, picks the nearest living, non-spectator player holding nether
            // wart in either hand, within squared distance 256 (16 blocks). For example, players
            // at 9 and 14 blocks give 81 and 196, so the one at 9 blocks wins.
            Player nearest = null;
            double nearestDist = Double.MAX_VALUE;
            for (Player p : serverLevel.players()) {
                if (!p.isAlive() || p.isSpectator())
                    continue;
                if (!p.getMainHandItem().is(Items.NETHER_WART) && !p.getOffhandItem().is(Items.NETHER_WART))
                    continue;
                double d = spider.distanceToSqr(p);
                if (d < nearestDist && d <= 256.0) {
                    nearestDist = d;
                    nearest = p;
                }
            }

            if (nearest != null) {
                // Only update navigation every 10 ticks
                if (serverLevel.getGameTime() % 10 != 0)
                    continue;
                // The spider drops any target while lured. It is recorded in LURED_SPIDERS and
                // walks until it is within 6 blocks (squared 36), where it stops.
                spider.setTarget(null);
                LURED_SPIDERS.add(spider.getId());
                if (spider.distanceToSqr(nearest) > 36.0) {
                    spider.getNavigation().moveTo(nearest, 1.0);
                } else {
                    spider.getNavigation().stop();
                }
            } else if (LURED_SPIDERS.remove(spider.getId()) && spider.getTarget() == null) {
                spider.getNavigation().stop();
            }
        }
    }

    /**
     * Has no tick of its own. While the sitting flag is true it runs at priority 2 and holds the
     * MOVE, JUMP and LOOK flags, which keeps goals with a higher priority number that need those
     * flags from running.
     */
    private static class SpiderSitGoal extends Goal {
        private final Spider spider;

        public SpiderSitGoal(Spider spider) {
            this.spider = spider;
            setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP, Goal.Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            return spider.getPersistentData().getBoolean(SITTING_TAG).orElse(false);
        }

        @Override
        public boolean canContinueToUse() {
            return canUse();
        }
    }

    /**
     * Turns any spider, tamed or wild, to face the nearest wart holder within 16 blocks, using the
     * same search as the level tick. It takes only the LOOK flag, so walking goals can run
     * alongside it. The target is searched again on each continue check, so the gaze switches to
     * whoever is nearest.
     */
    private static class SpiderLookGoal extends Goal {
        private final Spider spider;
        private Player target;

        public SpiderLookGoal(Spider spider) {
            this.spider = spider;
            this.setFlags(EnumSet.of(Goal.Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            this.target = findNearest();
            return this.target != null;
        }

        @Override
        public boolean canContinueToUse() {
            this.target = findNearest();
            return this.target != null;
        }

        @Override
        public void tick() {
            if (this.target != null) {
                // Turns at most 30 degrees of yaw and pitch per tick toward the player.
                this.spider.getLookControl().setLookAt(this.target, 30f, 30f);
            }
        }

        private Player findNearest() {
            Player nearest = null;
            double nearestDist = Double.MAX_VALUE;
            for (Player p : spider.level().players()) {
                if (!p.isAlive() || p.isSpectator())
                    continue;
                if (!p.getMainHandItem().is(Items.NETHER_WART) && !p.getOffhandItem().is(Items.NETHER_WART))
                    continue;
                double d = spider.distanceToSqr(p);
                if (d < nearestDist && d <= 256.0) {
                    nearestDist = d;
                    nearest = p;
                }
            }
            return nearest;
        }
    }

    /**
     * Adds both goals to every spider as it joins a server level, tamed or not. Both goals read
     * their state when they run, so ownership at join time does not matter.
     */
    @SubscribeEvent
    public static void onEntityJoin(net.neoforged.neoforge.event.entity.EntityJoinLevelEvent event) {
        if (!(event.getEntity() instanceof Spider spider))
            return;
        if (spider.level().isClientSide())
            return;
        spider.goalSelector.addGoal(2, new SpiderSitGoal(spider));
        spider.goalSelector.addGoal(5, new SpiderLookGoal(spider));
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // sendToAllPlayers means the resent announcements also reach players who were already
        // connected.
        SYNCED_SPIDERS.clear();
    }

    /** The vanilla target goals stay, so a tamed spider is kept from ever targeting its owner. */
    @SubscribeEvent
    public static void onSpiderTarget(LivingChangeTargetEvent event) {
        if (event.getEntity() instanceof Spider spider && event.getNewAboutToBeSetTarget() instanceof Player player
                && isOwnedBy(spider, player.getUUID()))
            event.setNewAboutToBeSetTarget(null);
    }

    /**
     * A spider counts as tamed when its owner string is present and not empty.
     */
    private static boolean isTamed(Spider spider) {
        return !spider.getPersistentData().getString(OWNER_TAG).orElse("").isEmpty();
    }

    /**
     * Compares the stored string with the UUID's toString form; an untamed spider is owned by
     * nobody.
     */
    private static boolean isOwnedBy(Spider spider, UUID uuid) {
        String owner = spider.getPersistentData().getString(OWNER_TAG).orElse("");
        if (owner.isEmpty())
            return false;
        return owner.equals(uuid.toString());
    }
}
