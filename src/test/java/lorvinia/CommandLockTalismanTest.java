/*
 * Exercises the talisman mod end to end by starting the launcher in a separate JVM on the test
 * classpath, writing it console lines of the form "player action", and matching what it prints.
 * Each test starts a fresh server process, so no player, score or lock carries over from one test
 * to the next.
 */
package lorvinia;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CommandLockTalismanTest {
	private static final String GIVE = "a give command-lock-talisman-g6akejwi:lorvinia";

	private static String run(String... lines) throws Exception {
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Launcher").redirectErrorStream(true).start();
		server.getOutputStream().write(String.join("\n", lines).getBytes());
		// Closing the server's stdin ends its read loop, so readAllBytes returns once the process
		// has printed everything and exited.
		server.getOutputStream().close();
		return new String(server.getInputStream().readAllBytes());
	}

	@Test
	public void start() throws Exception {
		String out = run(GIVE, "a look");
		assertTrue(out, out.contains("tools tab: command-lock-talisman-g6akejwi:lorvinia\na holds 1\nglint: true\ntooltip: Right-click"));
		assertTrue(out, out.endsWith("tooltip: This effect is PERMANENT!\n"));
	}

	@Test
	public void use() throws Exception {
		// The second give refills a's hand and the second use is refused, so a still holds 1: a
		// bound player does not use up another talisman.
		String out = run(GIVE, "a use", GIVE, "a use");
		assertTrue(out, out.endsWith("binds your power!\n[chat] a: You can no longer use commands or change game modes.\nsound field_23117 at 0.0 0.0 0.0\na holds 0\na holds 1\n[action bar] a: You are already bound by the Command Lock Talisman!\na holds 1\n"));
	}

	@Test
	public void lock() throws Exception {
		String out = run("a /time set day", "a gamemode creative", GIVE, "a use", "a /gamemode survival", "a /msg b hi", "a gamemode survival", "a unlock", "a /time set day", "a gamemode survival");
		assertTrue(out, out.contains("a ran /time set day\na is now in creative\n"));
		assertTrue(out, out.contains("a holds 0\n[chat] a: The Command Lock Talisman prevents you from using commands!\na ran /msg b hi\n[chat] a: The Command Lock Talisman prevents you from changing game modes!\n"));
		assertTrue(out, out.endsWith("a ran /time set day\na is now in survival\n"));
	}

	@Test
	public void secondPlayer() throws Exception {
		// Replacing the leading "a" gives "b give ...", which checks that a's lock stops neither
		// b's commands nor b's own use of a talisman.
		String out = run(GIVE, "a use", "b /time set day", "b gamemode creative", "b" + GIVE.substring(1), "b use");
		assertTrue(out, out.contains("a holds 0\nb ran /time set day\nb is now in creative\nb holds 1\n"));
		assertTrue(out, out.endsWith("game modes.\nsound field_23117 at 0.0 0.0 0.0\nb holds 0\n"));
	}
}
