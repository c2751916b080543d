// Stand-in of Minecraft's Items: the vanilla items the mod names, and bread.
package net.minecraft.world.item;

public class Items {
	public static final Item NETHER_WART = new Item(new Item.Properties());
	public static final Item ROTTEN_FLESH = new Item(new Item.Properties());
	public static final Item BREAD = new Item(new Item.Properties());
	public static final Item CARVED_PUMPKIN = new Item(new Item.Properties());
	public static final Item JACK_O_LANTERN = new Item(new Item.Properties());
}
