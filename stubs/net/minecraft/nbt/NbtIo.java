// Stand-in of Minecraft's NbtIo: writes and reads a CompoundTag file (Java serialization, not NBT).
package net.minecraft.nbt;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;

public class NbtIo {
	public static void write(CompoundTag tag, Path file) throws IOException {
		try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(file))) {
			out.writeObject(tag.values);
		}
	}

	@SuppressWarnings("unchecked")
	public static CompoundTag read(Path file) throws IOException {
		try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(file))) {
			CompoundTag tag = new CompoundTag();
			tag.values.putAll((LinkedHashMap<String, Object>) in.readObject());
			return tag;
		} catch (ClassNotFoundException e) {
			throw new IOException(e);
		}
	}
}
