/*
 * Composable content that draws a shimmer effect from a captured size, start color, end color and
 * modifier.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimerTaskInvoker implements ComposableContent {
   public final float $coreSize;
   public final long $startColor;
   public final long $endColor;
   public final Modifier $modifier;

   public TimerTaskInvoker(float coreSize, long startColor, long endColor, Modifier modifier, int changed) {
      super();
      this.$coreSize = coreSize;
      this.$startColor = startColor;
      this.$endColor = endColor;
      this.$modifier = modifier;
   }

   @Override
   public final Object invoke(@Nullable Object composer, @NotNull Object changed) {
      Composer context = (Composer)composer;
      ((Integer)changed).intValue();
      // ShimmerEffect gets its flags from updateFlags(1) rather than from the changed argument;
      // the first argument must be a Composer, or the cast throws.
      ViewUtils.ShimmerEffect(this.$coreSize, this.$startColor, this.$endColor, this.$modifier, context, ComposeUtilsKt.updateFlags(1));
      return SentinelMarker.INSTANCE;
   }
}
