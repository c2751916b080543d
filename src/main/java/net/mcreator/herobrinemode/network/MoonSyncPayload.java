/*
 * Carries the current moon event from server to client as a single varint holding the enum
 * ordinal, and on arrival stores it in MoonClientState through queued work.
 */
package net.mcreator.herobrinemode.network;

import net.mcreator.herobrinemode.MoonEventType;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Server → Client: aktuelles Mondevent synchronisieren.
 */
public record MoonSyncPayload(MoonEventType eventType) implements CustomPacketPayload {

    public static final Type<MoonSyncPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("herobrine_mode", "moon_sync"));

    /**
     * Encoding by ordinal means both sides need the same MoonEventType constant order; the decoder
     * indexes values() with the read number, so 2 picks the third constant.
     */
    public static final StreamCodec<FriendlyByteBuf, MoonSyncPayload> STREAM_CODEC =
            StreamCodec.of(
                    (buf, msg) -> buf.writeVarInt(msg.eventType.ordinal()),
                    buf -> new MoonSyncPayload(MoonEventType.values()[buf.readVarInt()])
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(MoonSyncPayload payload, IPayloadContext context) {
        // enqueueWork runs the store on the game's main thread instead of the network thread.
        context.enqueueWork(() -> MoonClientState.setCurrentEvent(payload.eventType));
    }
}
