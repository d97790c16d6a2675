// Stand-in for the item-group API: the callbacks that fill each creative tab.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

public class ItemGroupEvents {
	private static final Map<class_5321<?>, Event> EVENTS = new HashMap<>();

	public static Event modifyEntriesEvent(class_5321<?> tab) {
		return EVENTS.computeIfAbsent(tab, key -> new Event());
	}

	public interface Entries {
		void method_45421(class_1792 item);
	}

	public interface ModifyEntries {
		void modifyEntries(Entries entries);
	}

	/**
	 * A plain list; Fabric's event instead runs callbacks through its invoker.
	 */
	public static class Event extends ArrayList<ModifyEntries> {
		public void register(ModifyEntries callback) {
			add(callback);
		}
	}
}
