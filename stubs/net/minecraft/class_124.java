// Stand-in for the game's text formatting codes.
package net.minecraft;

public enum class_124 {
	field_1061, field_1064, field_1067, field_1079, field_1080
}
