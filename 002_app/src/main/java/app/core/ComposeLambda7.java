/*
 * Re-runs ComposeHelpers4.ScaffoldPanel with the arguments captured at construction each time it
 * is invoked. The composer comes from the first invoke argument. The second argument is only cast
 * and null-checked, while the stored masks are recomputed instead of using it.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import app.core.mn1;

public final class ComposeLambda7 implements Function2 {
   public final Function0 callback;
   public final ComposableLambda content;
   public final Modifier modifier;
   public final Function2 firstSlot;
   public final Function2 secondSlot;
   public final Function2 thirdSlot;
   public final BorderShape shape;
   public final long firstValue;
   public final long secondValue;
   public final long thirdValue;
   public final long fourthValue;
   public final TransitionFlags flags;
   public final int changed;
   public final short changedExtra;
   public final short defaults;

   /**
    * changedExtra and defaults arrive as int and are narrowed to short, so only their low 16 bits
    * are kept.
    */
   public ComposeLambda7(Function0 callback, ComposableLambda content, Modifier modifier, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, BorderShape shape, long firstValue, long secondValue, long thirdValue, long fourthValue, TransitionFlags flags, int changed, int changedExtra, int defaults) {
      this.callback = callback;
      this.content = content;
      this.modifier = modifier;
      this.firstSlot = firstSlot;
      this.secondSlot = secondSlot;
      this.thirdSlot = thirdSlot;
      this.shape = shape;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.thirdValue = thirdValue;
      this.fourthValue = fourthValue;
      this.flags = flags;
      this.changed = changed;
      this.changedExtra = (short)changedExtra;
      this.defaults = (short)defaults;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      ((Integer)changedObject).getClass();
      // Bit 0 of the stored changed mask is set before mn1.T is applied; changedExtra goes through
      // mn1.T without that bit, and defaults is passed exactly as stored.
      int updatedChanged = mn1.T(this.changed | 1);
      int updatedChangedExtra = mn1.T(this.changedExtra);
      ComposeHelpers4.ScaffoldPanel(this.callback, this.content, this.modifier, this.firstSlot, this.secondSlot, this.thirdSlot, this.shape, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.flags, composer, updatedChanged, updatedChangedExtra, this.defaults);
      return Unit.INSTANCE;
   }
}
