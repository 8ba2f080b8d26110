/*
 * A singleton ScaledTimedValue for an unspecified color. Its timestamp is Color3.ZERO_COMPONENTS,
 * it has no brush, and its scale is NaN, so any arithmetic on the scale yields NaN.
 */
package app.core;

import androidx.compose.ui.graphics.Brush;

public final class UnspecifiedColorStyle implements ScaledTimedValue {
   public static final UnspecifiedColorStyle INSTANCE = new UnspecifiedColorStyle();

   @Override
   public final long getTimestamp() {
      int companion = Color3.Companion;
      return Color3.ZERO_COMPONENTS;
   }

   @Override
   public final Brush getMetadata() {
      return null;
   }

   @Override
   public final float getScale() {
      return Float.NaN;
   }
}
