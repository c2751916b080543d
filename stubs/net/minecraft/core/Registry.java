// Stand-in of Minecraft's Registry: only its type is named.
package net.minecraft.core;

public interface Registry<T> {
}
