/*
 * A Function1 that places the placeable fixed at construction into the placement scope passed as
 * its argument, with mode choosing the placement call. Most modes call place or placeRelative at
 * 0, 0. Mode 11 alone uses placeWithLayer, and mode 8 mirrors the x position by hand for
 * right-to-left layouts. Every branch returns SentinelMarker.INSTANCE. Modes above 17, and
 * negative ones, take the default place call.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ScopedActionFunction implements Function1 {
   public final byte mode;
   /**
    * The placeable stays the same for every call; only the scope argument changes.
    */
   public final AbstractLayoutNode placeable;

   public ScopedActionFunction(AbstractLayoutNode placeable, byte mode) {
      this.mode = mode;
      this.placeable = placeable;
   }

   @Override
   public final Object invoke(Object arg) {
      byte mode = this.mode;
      AbstractLayoutNode placeable = this.placeable;
      SentinelMarker unit = SentinelMarker.INSTANCE;
      switch (mode) {
         case 0:
            PainterModifier.place((PainterModifier)arg, placeable, 0, 0);
            return unit;
         case 1:
            PainterModifier.placeRelative((PainterModifier)arg, placeable, 0, 0);
            return unit;
         case 2:
            PainterModifier.placeRelative((PainterModifier)arg, placeable, 0, 0);
            return unit;
         case 3:
            PainterModifier.placeRelative((PainterModifier)arg, placeable, 0, 0);
            return unit;
         case 4:
            PainterModifier.place((PainterModifier)arg, placeable, 0, 0);
            return unit;
         case 5:
            PainterModifier.placeRelative((PainterModifier)arg, placeable, 0, 0);
            return unit;
         case 6:
            PainterModifier.place((PainterModifier)arg, placeable, 0, 0);
            return unit;
         case 7:
            PainterModifier.place((PainterModifier)arg, placeable, 0, 0);
            return unit;
         case 8: {
            PainterModifier scope = (PainterModifier)arg;
            // Mirroring happens only when the direction is not Ltr and the parent width is
            // non-zero; otherwise the offset is used unshifted. The x value sits in the upper 32
            // bits of the packed offset with y left at 0. For example, a parent width of 300 and a
            // placeable width of 100 give 200 << 32, which is added to placeable.offset.
            if (scope.layoutDirection() != TextDirection2.Ltr && scope.parentWidth() != 0) {
               // Mirror the x position for right-to-left layouts.
               long mirroredX = (long)(scope.parentWidth() - placeable.width) << 32;
               // trackPlacement is called before placeAt in both branches.
               scope.trackPlacement(placeable);
               placeable.placeAt(OffsetUtils.plus(mirroredX, placeable.offset), 0.0F, null);
            } else {
               scope.trackPlacement(placeable);
               placeable.placeAt(OffsetUtils.plus(0L, placeable.offset), 0.0F, null);
            }
            return unit;
         }
         case 9:
            PainterModifier.placeRelative((PainterModifier)arg, placeable, 0, 0);
            return unit;
         case 10:
            PainterModifier.place((PainterModifier)arg, placeable, 0, 0);
            return unit;
         case 11:
            // This is the only mode that places with a layer, passing null and 12 as the last
            // arguments.
            PainterModifier.placeWithLayer((PainterModifier)arg, this.placeable, 0, 0, null, 12);
            return unit;
         case 12:
            PainterModifier.place((PainterModifier)arg, placeable, 0, 0);
            return unit;
         case 13:
            PainterModifier.placeRelative((PainterModifier)arg, placeable, 0, 0);
            return unit;
         case 14:
            PainterModifier.placeRelative((PainterModifier)arg, placeable, 0, 0);
            return unit;
         case 15:
            PainterModifier.place((PainterModifier)arg, placeable, 0, 0);
            return unit;
         case 16:
            PainterModifier.placeRelative((PainterModifier)arg, placeable, 0, 0);
            return unit;
         case 17:
            PainterModifier.placeRelative((PainterModifier)arg, placeable, 0, 0);
            return unit;
         // Mode 18 and above, and negative modes, end up here.
         default:
            PainterModifier.place((PainterModifier)arg, placeable, 0, 0);
            return unit;
      }
   }
}
