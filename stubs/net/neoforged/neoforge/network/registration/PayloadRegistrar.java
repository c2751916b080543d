// Stand-in of NeoForge's PayloadRegistrar: keeps each payload's codec and client handler, and delivers payloads through them.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
	private static final Map<CustomPacketPayload.Type<?>, Client<?>> CLIENT = new HashMap<>();

	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
			StreamCodec<? super FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		CLIENT.put(type, new Client<>(codec, handler));
		return this;
	}

	/** Encodes the payload, decodes it on the client and runs its handler there. */
	public static void deliver(CustomPacketPayload payload) {
		Client<?> client = CLIENT.get(payload.type());
		if (client == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id());
		client.deliver(payload);
	}

	private record Client<T>(StreamCodec<? super FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		@SuppressWarnings("unchecked")
		void deliver(CustomPacketPayload payload) {
			FriendlyByteBuf buf = new FriendlyByteBuf();
			codec.encode(buf, (T) payload);
			// Enqueued work runs at once here; NeoForge runs it on the main thread.
			handler.handle(codec.decode(buf.flip()), Runnable::run);
		}
	}
}
