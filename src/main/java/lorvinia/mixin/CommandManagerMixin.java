/*
 * Intercepts command execution at its start. It cancels the command for locked players unless the
 * text matches a short allow-list.
 */
package lorvinia.mixin;

import com.mojang.brigadier.ParseResults;

import lorvinia.CommandLockData;
import lorvinia.CommandLockTalisman;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2170.class)
public class CommandManagerMixin {

	@Inject(method = "execute", at = @At("HEAD"), cancellable = true)
	private void commandLockTalisman$blockCommands(ParseResults<class_2168> parseResults, String command, CallbackInfo ci) {
		class_2168 source = parseResults.getContext().getSource();

		// Only sources whose method_9228 is a class_3222 are checked; any other source runs
		// unchecked.
		if (source.method_9228() instanceof class_3222 player) {
			try {
				if (!CommandLockData.isLocked(player)) {
					return;
				}

				// Check if the command is allowed
				String cmdLower = command.toLowerCase().trim();
				// Lowercasing and trimming let prefixes match regardless of case or outer spaces.
				// For example, "  MSG Bob hi " becomes "msg bob hi" and passes.
				if (!isAllowedCommand(cmdLower)) {
					player.method_7353(
							class_2561.method_43470("The Command Lock Talisman prevents you from using commands!")
									.method_27692(class_124.field_1061),
							false
					);
					ci.cancel();
				}
			} catch (Exception e) {
				// A failing check is only logged and ci is not cancelled, so the command still
				// runs.
				CommandLockTalisman.LOGGER.error("Error checking command lock status", e);
			}
		}
	}

	/**
	 * help, list and teammsg match as bare prefixes, while me, msg, tell, w and tm need a
	 * following space. So "list" passes but a bare "msg" is blocked.
	 */
	private static boolean isAllowedCommand(String command) {
		// Allow basic communication commands
		return command.startsWith("help") ||
				command.startsWith("list") ||
				command.startsWith("me ") ||
				command.startsWith("msg ") ||
				command.startsWith("tell ") ||
				command.startsWith("w ") ||
				command.startsWith("teammsg") ||
				command.startsWith("tm ");
	}
}
