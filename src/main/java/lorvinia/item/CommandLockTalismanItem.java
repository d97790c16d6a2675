/*
 * Defines the talisman item. Using it on the server locks the user through CommandLockData, sends
 * chat feedback, plays a sound and applies method_7934(1) to the held stack. Its tooltip warns of
 * the effect beforehand.
 */
package lorvinia.item;

import lorvinia.CommandLockData;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class CommandLockTalismanItem extends class_1792 {

	public CommandLockTalismanItem(class_1792.class_1793 settings) {
		super(settings);
	}

	/**
	 * Every path returns class_1269.field_5812. The lock work runs only when world.field_9236 is
	 * false and user is a class_3222, so any other call returns with no effect.
	 */
	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);

		if (!world.field_9236 && user instanceof class_3222 serverPlayer) {
			// Check if already locked
			if (CommandLockData.isLocked(serverPlayer)) {
				// An already locked player gets only this message, sent with the flag true rather
				// than false. The stack change further down is skipped, so they keep the talisman.
				serverPlayer.method_7353(
						class_2561.method_43470("You are already bound by the Command Lock Talisman!")
								.method_27692(class_124.field_1061),
						true
				);
				return class_1269.field_5812;
			}

			// Lock the player
			CommandLockData.lockPlayer(serverPlayer);

			// Send epic message
			serverPlayer.method_7353(
					class_2561.method_43470("The Command Lock Talisman binds your power!")
							.method_27695(class_124.field_1064, class_124.field_1067),
					false
			);
			serverPlayer.method_7353(
					class_2561.method_43470("You can no longer use commands or change game modes.")
							.method_27692(class_124.field_1080),
					false
			);

			// Play epic sound
			world.method_60511(
					null,
					user.method_23317(),
					user.method_23318(),
					user.method_23321(),
					class_3417.field_23117,
					class_3419.field_15248,
					1.0f,
					0.5f
			);

			// Reached only on the locking path, after the lock score has been written.
			stack.method_7934(1);
		}

		return class_1269.field_5812;
	}

	/**
	 * Returns true for every stack, whatever it holds.
	 */
	@Override
	public boolean method_7886(class_1799 stack) {
		return true;
	}

	/**
	 * Appends eight lines in order. The two empty strings act as blank spacers between the usage
	 * hint, the warning and the closing notice.
	 */
	@Override
	public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
		textConsumer.accept(class_2561.method_43470("Right-click to activate").method_27692(class_124.field_1080));
		textConsumer.accept(class_2561.method_43470("").method_27692(class_124.field_1080));
		textConsumer.accept(class_2561.method_43470("WARNING: Once activated, you will").method_27692(class_124.field_1061));
		textConsumer.accept(class_2561.method_43470("permanently lose access to:").method_27692(class_124.field_1061));
		textConsumer.accept(class_2561.method_43470("• Commands (cheats)").method_27692(class_124.field_1079));
		textConsumer.accept(class_2561.method_43470("• Game mode switching").method_27692(class_124.field_1079));
		textConsumer.accept(class_2561.method_43470("").method_27692(class_124.field_1080));
		textConsumer.accept(class_2561.method_43470("This effect is PERMANENT!").method_27695(class_124.field_1064, class_124.field_1067));
	}
}
