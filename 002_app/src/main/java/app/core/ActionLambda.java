/*
 * Runs one of three composable functions, picked by the variant byte that the constructor sets: 1,
 * 0 or 2. Each branch passes the captured label, action, modifier and integer, with a composer
 * taken from the call arguments. invoke returns the shared SentinelMarker on every branch, because
 * composerArg is overwritten before the return.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Callback2 {
   /**
    * Fixed by the constructor that ran: 1 for the first, 0 for the second, 2 for the third. invoke
    * sends 0 and 1 to their own branches and any other value to the default branch.
    */
   public final byte variant;
   public final String label;
   public final Function0 action;
   public final Modifier modifier;
   public final int value;

   /**
    * In variant 1, value is folded into the changed flags as value | 1 instead of being passed as
    * a separate argument.
    */
   public ActionLambda(String label, Function0 action, Modifier modifier, int value) {
      this.variant = 1;
      this.label = label;
      this.action = action;
      this.modifier = modifier;
      this.value = value;
   }

   public ActionLambda(Function0 action, int value, Modifier modifier, String label, int defaults) {
      this.variant = 0;
      this.value = value;
      this.modifier = modifier;
      this.label = label;
      this.action = action;
   }

   public ActionLambda(int value, String label, Modifier modifier, Function0 action, int defaults) {
      this.variant = 2;
      this.value = value;
      this.label = label;
      this.modifier = modifier;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.variant;
      Composer composer = (Composer)composerArg;
      SentinelMarker done = SentinelMarker.INSTANCE;
      int changed;
      switch (kind) {
         case 0:
            ((Integer)changedArg).getClass();
            // The flags are rebuilt from the constant 1, not from the incoming changedArg, so the
            // callee never sees the caller's change bits.
            changed = RecomposeScopeImplKt.updateChangedFlags(1);
            BorderModifiers.BiometricAuthenticationSetting(this.value, changed, this.label, this.action, composer, this.modifier);
            composerArg = done;
            break;
         case 1:
            ((Integer)changedArg).getClass();
            // Worked case: with value 4, the flags passed are updateChangedFlags(5).
            DeviceGroupUiKt.showNoPermissionContent(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.label, this.action, composer, this.modifier);
            composerArg = done;
            break;
         default:
            ((Integer)changedArg).getClass();
            changed = RecomposeScopeImplKt.updateChangedFlags(1);
            AppHelpers.ContactActionButton(this.value, changed, this.label, this.action, composer, this.modifier);
            composerArg = done;
      }

      return composerArg;
   }
}
