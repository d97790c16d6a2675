// Stand-in for the game's game modes.
package net.minecraft;

public enum class_1934 {
	survival, creative, adventure, spectator
}
