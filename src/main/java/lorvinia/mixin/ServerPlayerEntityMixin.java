/*
 * Blocks game mode changes for locked players by ending changeGameMode at its start with a false
 * result and a chat message.
 */
package lorvinia.mixin;

import lorvinia.CommandLockData;
import lorvinia.CommandLockTalisman;

import net.minecraft.class_124;
import net.minecraft.class_1934;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3222.class)
public class ServerPlayerEntityMixin {

	@Inject(method = "changeGameMode", at = @At("HEAD"), cancellable = true)
	private void commandLockTalisman$blockGameModeChange(class_1934 gameMode, CallbackInfoReturnable<Boolean> cir) {
		// The double cast is needed because the mixin class is not a class_3222 at compile time,
		// though at runtime this is the player.
		class_3222 player = (class_3222) (Object) this;

		try {
			if (CommandLockData.isLocked(player)) {
				player.method_7353(
						class_2561.method_43470("The Command Lock Talisman prevents you from changing game modes!")
								.method_27692(class_124.field_1061),
						false
				);
				cir.setReturnValue(false);
			}
		} catch (Exception e) {
			// A failing lock check is only logged, and the mode change is not blocked.
			CommandLockTalisman.LOGGER.error("Error checking command lock status for game mode change", e);
		}
	}
}
