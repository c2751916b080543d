// Stand-in of Minecraft's CompoundTag: named values with the Optional getters of 1.21.8.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Optional;

public class CompoundTag {
	final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	private <T> Optional<T> get(String key, Class<T> type) {
		// Only the exact stored type matches here; Minecraft's numeric getters also convert
		// between number types, and booleans are bytes.
		return Optional.ofNullable(values.get(key)).filter(type::isInstance).map(type::cast);
	}

	public Optional<Integer> getInt(String key) {
		return get(key, Integer.class);
	}

	public Optional<Long> getLong(String key) {
		return get(key, Long.class);
	}

	public Optional<String> getString(String key) {
		return get(key, String.class);
	}

	public Optional<Boolean> getBoolean(String key) {
		return get(key, Boolean.class);
	}

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public void putLong(String key, long value) {
		values.put(key, value);
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}
}
