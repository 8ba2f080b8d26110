package app.core;

import kotlin.jvm.functions.Function0;
import app.core.dg8;
import app.core.e21;
import app.core.l13;
import app.core.mn1;
import app.core.xz2;

/**
 * Calls ComposeHelpers4.ScaffoldPanel again with every argument captured at construction, plus the
 * composer it is handed.
 */
public final class ComposeLambda7 implements xz2 {
   public final Function0 callback;
   public final e21 content;
   public final Modifier4 modifier;
   public final xz2 firstSlot;
   public final xz2 secondSlot;
   public final xz2 thirdSlot;
   public final BorderShape shape;
   public final long firstValue;
   public final long secondValue;
   public final long thirdValue;
   public final long fourthValue;
   public final TransitionFlags flags;
   public final int changed;
   public final short changedExtra;
   public final short defaults;

   public ComposeLambda7(Function0 callback, e21 content, Modifier4 modifier, xz2 firstSlot, xz2 secondSlot, xz2 thirdSlot, BorderShape shape, long firstValue, long secondValue, long thirdValue, long fourthValue, TransitionFlags flags, int changed, int changedExtra, int defaults) {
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
      // Only the low 16 bits of changedExtra and defaults are kept.
      this.changedExtra = (short)changedExtra;
      this.defaults = (short)defaults;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      l13 composer = (l13)composerObject;
      ((Integer)changedObject).getClass();
      // A null or non-Integer second argument fails here. Bit 0 is forced on in changed but not in
      // changedExtra.
      int updatedChanged = mn1.T(this.changed | 1);
      int updatedChangedExtra = mn1.T(this.changedExtra);
      ComposeHelpers4.ScaffoldPanel(this.callback, this.content, this.modifier, this.firstSlot, this.secondSlot, this.thirdSlot, this.shape, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.flags, composer, updatedChanged, updatedChangedExtra, this.defaults);
      return dg8.a;
   }
}
