// Stand-in for the game's score number formats.
package net.minecraft;

public enum class_9020 {
	field_47557
}
