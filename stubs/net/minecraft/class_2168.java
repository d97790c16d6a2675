// Stand-in for the game's command source: the entity behind it, null for the console.
package net.minecraft;

public record class_2168(class_1657 method_9228) {
}
