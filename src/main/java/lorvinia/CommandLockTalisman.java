/*
 * Registers the talisman item at startup and adds it to an item tab. MOD_ID serves as both the
 * registry namespace and the logger name used across the mod.
 */
package lorvinia;

import lorvinia.item.CommandLockTalismanItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommandLockTalisman implements ModInitializer {
	public static final String MOD_ID = "command-lock-talisman-g6akejwi";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Null until onInitialize runs, then holds the registered item that the tab listener adds.
	 */
	public static class_1792 COMMAND_LOCK_TALISMAN_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Command Lock Talisman Mod!");

		// Register the item
		class_2960 itemId = class_2960.method_60655(MOD_ID, "lorvinia");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
		COMMAND_LOCK_TALISMAN_ITEM = registerItem(
				itemKey,
				CommandLockTalismanItem::new,
				new class_1792.class_1793()
						.method_63686(itemKey)
						.method_7889(1)
		);

		// Add to a tab (tools & utilities)
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			// The field is read when the tab is filled, by which point the assignment above has
			// already run.
			entries.method_45421(COMMAND_LOCK_TALISMAN_ITEM);
		});
	}

	/**
	 * Attaches the key to the settings before the factory builds the item, then registers the item
	 * in class_7923.field_41178 under that key and returns it typed as T.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
