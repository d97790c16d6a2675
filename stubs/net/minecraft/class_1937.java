// Stand-in for the game's world: which side it is on, and sounds printed as lines.
package net.minecraft;

public class class_1937 {
	public boolean field_9236;

	public void method_60511(class_1657 source, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
		System.out.println("sound " + sound + " at " + x + " " + y + " " + z);
	}
}
