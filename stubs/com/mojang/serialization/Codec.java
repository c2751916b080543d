// Stand-in of DataFixerUpper's Codec: only what declares a record codec.
package com.mojang.serialization;

public interface Codec<A> {
	Codec<Boolean> BOOL = new Codec<>() {
	};

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return new MapCodec<>(name, defaultValue);
	}
}
