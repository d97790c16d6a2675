// Stand-in for the game's player: the stack in hand and a position.
package net.minecraft;

public class class_1657 {
	public class_1799 stack;
	public double x, y, z;

	public class_1799 method_5998(class_1268 hand) {
		return stack;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}
}
