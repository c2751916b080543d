/*
 * Starts each new world at night, once. On the first player login it sets Overworld time to 15000
 * and records this in saved data, so later logins and server restarts leave the time alone.
 */
package net.mcreator.herobrinemode;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class WorldFirstNightHandler {

    /**
     * Saved data holding one boolean under "triggered". A missing field decodes as false, so a
     * world without this data counts as not yet triggered.
     */
    private static class FirstNightData extends net.minecraft.world.level.saveddata.SavedData {
        private static final com.mojang.serialization.Codec<FirstNightData> CODEC = com.mojang.serialization.codecs.RecordCodecBuilder.create(
                instance -> instance.group(
                        com.mojang.serialization.Codec.BOOL.optionalFieldOf("triggered", false).forGetter(FirstNightData::hasTriggered)
                ).apply(instance, FirstNightData::new)
        );
        /**
         * TYPE names the saved-data entry and pairs the no-argument constructor, used for a fresh
         * world, with CODEC, used for loading.
         */
        private static final net.minecraft.world.level.saveddata.SavedDataType<FirstNightData> TYPE = new net.minecraft.world.level.saveddata.SavedDataType<>(
                "herobrinemode_first_night", FirstNightData::new, CODEC);

        private boolean triggered;

        public FirstNightData() { this(false); }

        private FirstNightData(boolean triggered) {
            this.triggered = triggered;
        }

        public boolean hasTriggered() { return triggered; }

        public void setTriggered(boolean triggered) {
            this.triggered = triggered;
            // setDirty marks the data for writing on the next save; without it, the flag would not
            // be stored.
            this.setDirty();
        }
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity().level() instanceof ServerLevel currentLevel)) return;

        // The flag is always read from the Overworld, whichever level the player joins in, so
        // there is one flag per world.
        ServerLevel overworld = currentLevel.getServer().getLevel(net.minecraft.world.level.Level.OVERWORLD);
        if (overworld == null) return;

        FirstNightData data = overworld.getDataStorage().computeIfAbsent(FirstNightData.TYPE);

        if (!data.hasTriggered()) {
            // Set to night for this first player
            overworld.setDayTime(15000L);
            data.setTriggered(true);
        }
    }
}
