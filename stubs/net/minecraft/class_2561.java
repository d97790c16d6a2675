// Stand-in for the game's text: a literal string; formatting is not shown here, so it is dropped.
package net.minecraft;

public record class_2561(String getString) {
	public static class_2561 method_43470(String text) {
		return new class_2561(text);
	}

	public class_2561 method_27692(class_124 formatting) {
		return this;
	}

	public class_2561 method_27695(class_124... formattings) {
		return this;
	}
}
