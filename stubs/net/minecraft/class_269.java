// Stand-in for the game's scoreboard: objectives by name, and the players' scores in them.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_269 {
	private final Map<String, class_266> objectives = new HashMap<>();

	public static class Score {
		private int value;

		public int method_55397() {
			return value;
		}

		public void method_55410(int value) {
			this.value = value;
		}
	}

	public class_266 method_1170(String name) {
		return objectives.get(name);
	}

	/**
	 * Replaces an existing objective of the same name, where the game throws; other arguments are
	 * ignored.
	 */
	public class_266 method_1168(String name, class_274 criterion, class_2561 displayName, class_274.class_275 renderType, boolean displayAutoUpdate, class_9020 numberFormat) {
		class_266 objective = new class_266();
		objectives.put(name, objective);
		return objective;
	}

	public Score method_55430(class_3222 player, class_266 objective) {
		return objective.get(player);
	}

	public Score method_1180(class_3222 player, class_266 objective) {
		return objective.computeIfAbsent(player, key -> new Score());
	}
}
