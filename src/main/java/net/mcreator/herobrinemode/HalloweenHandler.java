/*
 * Puts pumpkin headgear on spawning monsters and forces pumpkin stems to grow while Halloween is
 * the current lunar event. The spawn handler acts on each monster that reaches FinalizeSpawnEvent,
 * except the three excluded types. The crop handler acts only on the two pumpkin stem blocks, and
 * neither handler checks time of day or dimension.
 */
package net.mcreator.herobrinemode;

import java.util.Set;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;
import net.neoforged.neoforge.event.level.block.CropGrowEvent;

@EventBusSubscriber
public class HalloweenHandler {

    /** Mobs that keep their original armor even during Halloween. */
    private static final Set<EntityType<?>> EXCLUDED = Set.of(
        EntityType.PIGLIN,
        EntityType.PIGLIN_BRUTE,
        EntityType.ZOMBIFIED_PIGLIN
    );

    @SubscribeEvent
    public static void onMobSpawn(FinalizeSpawnEvent event) {
        if (LunarCommandHandler.getCurrentEvent() != MoonEventType.HALLOWEEN) return;
        if (event.getEntity().getType().getCategory() != MobCategory.MONSTER) return;
        if (EXCLUDED.contains(event.getEntity().getType())) return;

        // Every spawning monster gets a pumpkin on its head; zombies and skeletons
        // (and their variants) sometimes get a jack o'lantern instead.
        EntityType<?> type = event.getEntity().getType();
        RandomSource rng = event.getEntity().getRandom();
        if (type == EntityType.ZOMBIE || type == EntityType.SKELETON || type == EntityType.HUSK || type == EntityType.STRAY) {
            // A roll below 0.15 gives a jack o'lantern, so about 15 of every 100 such zombies,
            // skeletons, husks or strays get one and the rest get a carved pumpkin.
            if (rng.nextFloat() < 0.15F) {
                event.getEntity().setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.JACK_O_LANTERN));
            } else {
                event.getEntity().setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.CARVED_PUMPKIN));
            }
        } else {
            event.getEntity().setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.CARVED_PUMPKIN));
        }
        // 25 % chance to drop the head item.
        event.getEntity().setDropChance(EquipmentSlot.HEAD, 0.25F);
    }

    @SubscribeEvent
    public static void onCropGrow(CropGrowEvent.Pre event) {
        if (LunarCommandHandler.getCurrentEvent() != MoonEventType.HALLOWEEN) return;
        if (event.getState().is(Blocks.PUMPKIN_STEM) || event.getState().is(Blocks.ATTACHED_PUMPKIN_STEM)) {
            // Forcing GROW overrides the usual growth chance for these stems only; other crops
            // keep their default result.
            event.setResult(CropGrowEvent.Pre.Result.GROW);
        }
    }
}
