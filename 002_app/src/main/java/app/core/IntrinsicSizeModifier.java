/*
 * Layout modifier node that forces its child to the child's own minimum or maximum intrinsic
 * width, chosen by sizeMode and measured against the incoming maximum height. Height stays free,
 * from 0 to Integer.MAX_VALUE. Intrinsic width queries answer with that same chosen width, so a
 * parent asking for either bound sees the width that measure will produce. Height queries pass
 * straight through to the child.
 */
package app.core;

import androidx.compose.ui.Modifier;

public final class IntrinsicSizeModifier extends Modifier.Node implements IntrinsicMeasurePolicy {
   public SizeBound sizeMode;
   /**
    * When true, the fixed-width constraints are combined with the incoming ones through
    * ConstraintsFactory.enforce; when false, the incoming constraints are ignored.
    */
   public boolean useConstraints;

   @Override
   public int minIntrinsicHeight(IntrinsicScope scope, LayoutMeasurable measurable, int width) {
      return measurable.minIntrinsicHeight(width);
   }

   @Override
   public int minIntrinsicWidth(IntrinsicScope scope, LayoutMeasurable measurable, int height) {
      // Min and max width both report the same value, which matches what measure will use.
      return this.sizeMode == SizeBound.Min ? measurable.minIntrinsicWidth(height) : measurable.maxIntrinsicWidth(height);
   }

   @Override
   public LayoutMeasureResult measure(LayoutMeasureScope scope, LayoutMeasurable measurable, long constraints) {
      int intrinsicSize;
      if (this.sizeMode == SizeBound.Min) {
         intrinsicSize = measurable.minIntrinsicWidth(PackedConstraints.maxHeight(constraints));
      } else {
         intrinsicSize = measurable.maxIntrinsicWidth(PackedConstraints.maxHeight(constraints));
      }

      // A negative intrinsic width is clamped to 0 before the constraints are built.
      if (intrinsicSize < 0) {
         intrinsicSize = 0;
      }

      if (intrinsicSize < 0) {
         InlineChecks.throwIllegalArgument("width must be >= 0");
      }

      // Min and max width both equal the intrinsic size, so 120 gives a width of exactly 120.
      long wrappedConstraints = ConstraintsFactory.create(intrinsicSize, intrinsicSize, 0, Integer.MAX_VALUE);
      final MeasuredPlaceable placeable = measurable.measure(this.useConstraints ? ConstraintsFactory.enforce(constraints, wrappedConstraints) : wrappedConstraints);
      return scope.layout(placeable.width, placeable.height, kotlin.collections.MapsKt.emptyMap(), new ScopedActionFunction(placeable, (byte) 8));
   }

   @Override
   public int maxIntrinsicHeight(IntrinsicScope scope, LayoutMeasurable measurable, int width) {
      return measurable.maxIntrinsicHeight(width);
   }

   @Override
   public int maxIntrinsicWidth(IntrinsicScope scope, LayoutMeasurable measurable, int height) {
      return this.sizeMode == SizeBound.Min ? measurable.minIntrinsicWidth(height) : measurable.maxIntrinsicWidth(height);
   }
}
