/*
 * Client-only entry point, marked by @Environment, with an empty initializer.
 */
package lorvinia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class CommandLockTalismanClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
