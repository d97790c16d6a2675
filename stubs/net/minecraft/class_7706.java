// Stand-in for the game's creative tabs, each known by a key.
package net.minecraft;

public class class_7706 {
	public static final class_5321<Object> field_41060 = new class_5321<>(class_2960.method_60655("tab", "tools"));
}
