// Stand-in of Minecraft's SavedData.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
	/** The stand-in keeps saved data in memory for the server's life, so nothing is written. */
	public void setDirty() {
	}
}
