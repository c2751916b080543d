// Stand-in of Minecraft's ServerAdvancementManager: holds the vanilla advancement the mod awards.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final AdvancementHolder tameAnimal = new AdvancementHolder(ResourceLocation.parse("minecraft:husbandry/tame_an_animal"));

	public AdvancementHolder get(ResourceLocation id) {
		// Only tame_an_animal is known and any other id gives null; Minecraft returns every loaded
		// advancement.
		return tameAnimal.id().equals(id) ? tameAnimal : null;
	}
}
