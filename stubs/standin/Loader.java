// The stand-in's mod loader: does, plainly, what FML does for the mod in a client with its integrated server.
package standin;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import com.google.gson.Gson;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Loader {
	/** The stand-in runs as a client with its integrated server, as singleplayer does. */
	public static final Dist DIST = Dist.CLIENT;
	/** Each vanilla creative tab's items, as the creative-tab event filled them. */
	public static final Map<ResourceKey<CreativeModeTab>, List<Item>> TABS = new LinkedHashMap<>();
	/** The client's entity renderers. */
	public static Map<EntityType<?>, EntityRendererProvider<?>> renderers;

	/** Finds the mod beside its neoforge.mods.toml, builds it with the mod bus, and posts the start-up events in order. */
	static void load() throws Exception {
		// One bus serves as both the mod bus and the game bus, where FML gives the mod its own mod
		// event bus.
		IEventBus bus = NeoForge.EVENT_BUS;
		Path root = Path.of(Loader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
		Class<?> mod = null;
		List<Class<?>> subscribers = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				ClassReader reader = new ClassReader(Files.readAllBytes(file));
				Set<String> annotations = annotations(reader);
				if (annotations.contains("Lnet/neoforged/fml/common/Mod;"))
					mod = Class.forName(reader.getClassName().replace('/', '.'));
				if (annotations.contains("Lnet/neoforged/fml/common/EventBusSubscriber;"))
					subscribers.add(Class.forName(reader.getClassName().replace('/', '.')));
			}
		}
		// Only a constructor taking just the bus is used; FML also accepts a ModContainer or Dist
		// parameter.
		mod.getConstructor(IEventBus.class).newInstance(bus);
		for (Class<?> subscriber : subscribers)
			if (Arrays.asList(subscriber.getAnnotation(EventBusSubscriber.class).value()).contains(DIST))
				bus.register(subscriber);
		String modId = mod.getAnnotation(Mod.class).value();
		try (InputStreamReader lang = new InputStreamReader(Loader.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
			new Gson().<Map<String, String>>fromJson(lang, Map.class).forEach(Component.LANGUAGE::put);
		}

		// Only these four registries get a RegisterEvent, in this order; NeoForge posts one for
		// every registry.
		for (ResourceKey<? extends Registry<?>> registry : List.of(Registries.BLOCK, Registries.ENTITY_TYPE, Registries.ITEM, Registries.CREATIVE_MODE_TAB))
			bus.post(new RegisterEvent(registry));
		bus.post(new EntityAttributeCreationEvent());
		bus.post(new RegisterPayloadHandlersEvent());
		for (Field tab : CreativeModeTabs.class.getFields()) {
			@SuppressWarnings("unchecked")
			ResourceKey<CreativeModeTab> key = (ResourceKey<CreativeModeTab>) tab.get(null);
			TABS.put(key, bus.post(new BuildCreativeModeTabContentsEvent(key)).getEntries());
		}
		renderers = bus.post(new EntityRenderersEvent.RegisterRenderers()).getRenderers();
		bus.post(new RegisterClientExtensionsEvent());
	}

	private static Set<String> annotations(ClassReader reader) {
		Set<String> found = new HashSet<>();
		reader.accept(new ClassVisitor(Opcodes.ASM9) {
			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				found.add(descriptor);
				return null;
			}
		}, ClassReader.SKIP_CODE);
		return found;
	}
}
