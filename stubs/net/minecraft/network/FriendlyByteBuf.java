// Stand-in of Minecraft's FriendlyByteBuf: a byte buffer with var-ints and UUIDs.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.util.UUID;

public class FriendlyByteBuf {
	private final ByteBuffer bytes = ByteBuffer.allocate(1024);

	public FriendlyByteBuf writeVarInt(int value) {
		while ((value & ~0x7F) != 0) {
			bytes.put((byte) (value & 0x7F | 0x80));
			value >>>= 7;
		}
		bytes.put((byte) value);
		return this;
	}

	public int readVarInt() {
		int value = 0;
		// No five-byte limit; Minecraft throws past five.
		for (int shift = 0;; shift += 7) {
			byte b = bytes.get();
			value |= (b & 0x7F) << shift;
			if (b >= 0)
				return value;
		}
	}

	public FriendlyByteBuf writeUUID(UUID uuid) {
		bytes.putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
		return this;
	}

	public UUID readUUID() {
		return new UUID(bytes.getLong(), bytes.getLong());
	}

	/** Turns the written bytes into the ones to read, as the wire does. */
	public FriendlyByteBuf flip() {
		bytes.flip();
		return this;
	}
}
