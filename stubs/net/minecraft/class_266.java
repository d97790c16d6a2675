// Stand-in for the game's scoreboard objective: each player's score in it.
package net.minecraft;

import java.util.HashMap;

public class class_266 extends HashMap<class_3222, class_269.Score> {
}
