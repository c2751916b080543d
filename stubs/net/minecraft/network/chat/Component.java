// Stand-in of Minecraft's Component: literal or translated text with styles and appended parts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;

public class Component {
	/** The client's language: translation key to pattern. */
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String text;
	private final Object[] args;
	private final List<ChatFormatting> style = new ArrayList<>();
	private final List<Component> siblings = new ArrayList<>();

	private Component(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	public static Component literal(String text) {
		return new Component(text, null);
	}

	public static Component translatable(String key, Object... args) {
		return new Component(key, args);
	}

	public Component withStyle(ChatFormatting... formats) {
		style.addAll(Arrays.asList(formats));
		return this;
	}

	public Component append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public List<ChatFormatting> getStyle() {
		return style;
	}

	public String getString() {
		// String.format here; Minecraft parses only %s-style placeholders.
		StringBuilder sb = new StringBuilder(args == null ? text : String.format(LANGUAGE.getOrDefault(text, text),
				Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray()));
		siblings.forEach(c -> sb.append(c.getString()));
		return sb.toString();
	}
}
