// Stand-in of Minecraft's DimensionDataStorage: one SavedData per type for the server's life.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class DimensionDataStorage {
	private final Map<SavedDataType<?>, SavedData> data = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		// This never loads from disk and always builds new data.
		return (T) data.computeIfAbsent(type, t -> t.constructor().get());
	}
}
