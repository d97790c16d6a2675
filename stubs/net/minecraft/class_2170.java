// Stand-in for the game's command manager: prints each command that it runs.
package net.minecraft;

import com.mojang.brigadier.ParseResults;

public class class_2170 {
	/**
	 * Only prints; nothing runs.
	 */
	public void execute(ParseResults<class_2168> parseResults, String command) {
		class_3222 player = (class_3222) parseResults.getContext().getSource().method_9228();
		System.out.println(player.method_5477().getString() + " ran /" + command);
	}
}
