// Stand-in for the game's sound events, each known here by its field's name.
package net.minecraft;

public class class_3417 {
	public static final String field_23117 = "field_23117";
}
