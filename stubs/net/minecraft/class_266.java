// Stand-in for the game's scoreboard objective: holds each player's score.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_266 {
	final Map<class_3222, class_269.Score> scores = new HashMap<>();
}
