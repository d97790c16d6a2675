// Stand-in for the game's player: the stack in hand; every player stands at 0 0 0.
package net.minecraft;

public class class_1657 {
	public class_1799 stack;

	public class_1799 method_5998(class_1268 hand) {
		return stack;
	}

	public double method_23317() {
		return 0;
	}

	public double method_23318() {
		return 0;
	}

	public double method_23321() {
		return 0;
	}
}
