// Stand-in for the game's registry: values by their id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
	public final Map<String, T> entries = new HashMap<>();

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
		registry.entries.put(key.id().id(), value);
		return value;
	}
}
