/*
 * Sends a spider's entity id with its owner's UUID, and on receipt records the pair in a static
 * map that isOwnedBy reads. A later payload for the same id overwrites the earlier owner, so the
 * latest message wins.
 */
package net.mcreator.herobrinemode.network;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Meldet, wer der Besitzer einer Spinnen-ID ist.
 */
public record SpiderOwnerPayload(int spiderId, UUID ownerUuid) implements CustomPacketPayload {

    public static final Type<SpiderOwnerPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("herobrine_mode", "spider_owner"));

    /**
     * Writes the id as a varint, then the UUID as two longs; the decoder reads them back in the
     * same order, so the two sides must stay in step.
     */
    public static final StreamCodec<FriendlyByteBuf, SpiderOwnerPayload> STREAM_CODEC =
            StreamCodec.of(
                    (buf, msg) -> {
                        buf.writeVarInt(msg.spiderId);
                        buf.writeUUID(msg.ownerUuid);
                    },
                    buf -> new SpiderOwnerPayload(buf.readVarInt(), buf.readUUID())
            );

    /** Map: spiderId → ownerUuid */
    private static final Map<Integer, UUID> OWNER_MAP = new ConcurrentHashMap<>();

    /**
     * For an id never reported, get yields null and equals returns false, so unknown spiders count
     * as not owned.
     */
    public static boolean isOwnedBy(int spiderId, UUID playerUuid) {
        return playerUuid.equals(OWNER_MAP.get(spiderId));
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(SpiderOwnerPayload payload, IPayloadContext context) {
        // The put runs as queued main-thread work, like the moon sync.
        context.enqueueWork(() -> OWNER_MAP.put(payload.spiderId, payload.ownerUuid));
    }
}
