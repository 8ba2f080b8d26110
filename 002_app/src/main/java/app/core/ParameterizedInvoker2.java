/*
 * Holds every argument of one UiUtils.ModalSheet call so the call can be replayed later as a
 * Function2 taking a Composer and a changed value. The constructor stores the arguments unchanged,
 * except the last one, which it narrows to a short. Each invoke call passes the stored fields, in
 * order, together with the given composer and two flag words, and then returns
 * SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;


public final class ParameterizedInvoker2 implements Function2 {
   public final Function0 content;
   public final Modifier state;
   public final HiddenSet shape;
   public final float elevation;
   public final boolean colors;
   public final BorderShape durationA;
   public final long durationB;
   public final long durationC;
   public final long durationD;
   public final Function2 onStart;
   public final Function2 onEnd;
   public final LayoutConfig config;
   public final ComposableLambda layoutInfo;
   public final int minSize;
   public final int maxSize;
   public final short flags;

   public ParameterizedInvoker2(Function0 content, Modifier state, HiddenSet shape, float elevation, boolean colors, BorderShape durationA, long durationB, long durationC, long durationD, Function2 onStart, Function2 onEnd, LayoutConfig config, ComposableLambda layoutInfo, int minSize, int maxSize, int flags) {
      this.content = content;
      this.state = state;
      this.shape = shape;
      this.elevation = elevation;
      this.colors = colors;
      this.durationA = durationA;
      this.durationB = durationB;
      this.durationC = durationC;
      this.durationD = durationD;
      this.onStart = onStart;
      this.onEnd = onEnd;
      this.config = config;
      this.layoutInfo = layoutInfo;
      this.minSize = minSize;
      this.maxSize = maxSize;
      // Narrowing keeps only the low 16 bits, so a value such as 0x10001 is stored as 1.
      this.flags = (short)flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // The changed argument is unboxed above but not used. Both stored flag words go through
      // updateChangedFlags, and the first has its lowest bit set beforehand, so a stored 0 is
      // passed as updateChangedFlags(1).
      UiUtils.ModalSheet(this.content, this.state, this.shape, this.elevation, this.colors, this.durationA, this.durationB, this.durationC, this.durationD, this.onStart, this.onEnd, this.config, this.layoutInfo, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.minSize | 1), RecomposeScopeImplKt.updateChangedFlags(this.maxSize), this.flags);
      return SentinelMarker.INSTANCE;
   }
}
