// Stand-in for the game's tooltip type.
package net.minecraft;

public interface class_1836 {
}
