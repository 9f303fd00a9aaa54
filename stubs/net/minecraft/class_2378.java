// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
	public static final class_2378<class_3031<?>> field_11138 = new class_2378<>();
	private final Map<class_2960, T> entries = new HashMap<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		// Overwrites duplicate ids, unlike Minecraft, which throws.
		registry.entries.put(id, value);
		return value;
	}

	public T method_10223(class_2960 id) {
		return entries.get(id);
	}

	public T method_29107(class_5321<T> key) {
		return entries.get(key.id());
	}
}
