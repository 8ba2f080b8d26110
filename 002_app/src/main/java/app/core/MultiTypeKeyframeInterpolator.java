/*
 * Interpolates keyframe values of one of three types chosen by kind: 0 for colour gradient tables,
 * 1 for PointF and 2 for Size2D. The constructor allocates a single cachedValue of that type, and
 * each interpolation call overwrites and returns that same object instead of allocating a new one.
 * Callers must therefore copy a result they want to keep past the next call. interpolateAxes sends
 * points through the per-axis path so that x and y can use separate progress values.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

public final class MultiTypeKeyframeInterpolator extends BaseKeyframeInterpolator {
   public final byte kind;
   public final Object cachedValue;

   public MultiTypeKeyframeInterpolator(List keyframes, byte kind) {
      super(keyframes);
      this.kind = kind;
      switch(kind) {
         case 1:
            this.cachedValue = new PointF();
            return;
         case 2:
            this.cachedValue = new Size2D(1.0F, 1.0F);
            return;
         default:
            // For the table case, the shared table is sized to the longest start table among the
            // keyframes so that any keyframe fits; lengths 3 and 5 give 5 slots, and keyframes
            // without a start table are skipped.
            int maxSize = 0;

            for(int index = 0; index < keyframes.size(); ++index) {
               InterpolationTable table = (InterpolationTable)((Keyframe)keyframes.get(index)).startValue;
               if (table != null) {
                  maxSize = Math.max(maxSize, table.values.length);
               }
            }

            this.cachedValue = new InterpolationTable(new float[maxSize], new int[maxSize]);
            return;
      }
   }

   @Override
   public final Object interpolateValue(Keyframe keyframe, float progress) {
      byte kind = this.kind;
      Object result = null;
      switch(kind) {
         case 0:
            InterpolationTable table = (InterpolationTable)this.cachedValue;
            InterpolationTable start = (InterpolationTable)keyframe.startValue;
            InterpolationTable end = (InterpolationTable)keyframe.endValue;
            int[] values = table.values;
            float[] keys = table.keys;
            // Equal endpoints, progress at or below 0, and progress at or above 1 each copy an
            // endpoint unchanged instead of blending.
            boolean equal = start.equals(end);
            int[] startValues = start.values;
            if (equal) {
               table.copyFrom(start);
            } else if (progress <= 0.0F) {
               table.copyFrom(start);
            } else if (progress >= 1.0F) {
               table.copyFrom(end);
            } else {
               int length = startValues.length;
               int[] endValues = end.values;
               // Blending pairs entries by index, so both tables must have the same length.
               if (length != endValues.length) {
                  ErrorThrower2.throwIllegalArgument(BuilderUtils.appendIntAndString(new StringBuilder("Cannot interpolate between gradients. Lengths vary (").append(startValues.length).append(" vs "), endValues.length, ")"));
                  return null;
               }

               for(int index = 0; index < startValues.length; ++index) {
                  keys[index] = ColorUtils2.lerp(start.keys[index], end.keys[index], progress);
                  values[index] = CollectionUtils4.evaluateColor(progress, startValues[index], endValues[index]);
               }

               // Pad the remaining slots with the last interpolated entry.
               for(int index = startValues.length; index < keys.length; ++index) {
                  // With a 5-slot cache and 3-entry tables, slots 3 and 4 both copy slot 2.
                  keys[index] = keys[startValues.length - 1];
                  values[index] = values[startValues.length - 1];
               }
            }

            result = table;
            break;
         case 1:
            // Both axes use the same progress on this path.
            result = this.interpolatePointF(keyframe, progress, progress);
            break;
         default:
            Size2D size = (Size2D)this.cachedValue;
            if (keyframe.startValue != null && keyframe.endValue != null) {
               Size2D startSize = (Size2D)keyframe.startValue;
               Size2D endSize = (Size2D)keyframe.endValue;
               float width = ColorUtils2.lerp(startSize.width, endSize.width, progress);
               float height = ColorUtils2.lerp(startSize.height, endSize.height, progress);
               size.width = width;
               size.height = height;
               result = size;
            } else {
               // A keyframe that lacks either size is reported as an illegal state.
               ErrorThrower2.throwIllegalState("Missing values for keyframe.");
               result = null;
            }
      }

      return result;
   }

   @Override
   public Object interpolateAxes(Keyframe keyframe, float progress, float xProgress, float yProgress) {
      Object result;
      // Within this class only point interpolation takes separate x and y progress; the other
      // kinds defer to the base class.
      if (this.kind != 1) {
         result = super.interpolateAxes(keyframe, progress, xProgress, yProgress);
      } else {
         result = this.interpolatePointF(keyframe, xProgress, yProgress);
      }

      return result;
   }

   public PointF interpolatePointF(Keyframe keyframe, float xProgress, float yProgress) {
      PointF point = (PointF)this.cachedValue;
      // Both endpoints must be present; x blends with xProgress and y with yProgress
      // independently, and the result is written into the cached PointF.
      if (keyframe.startValue != null && keyframe.endValue != null) {
         PointF start = (PointF)keyframe.startValue;
         PointF end = (PointF)keyframe.endValue;
         float startX = start.x;
         float x = MessageFormatter.interpolate(end.x, startX, xProgress, startX);
         float startY = start.y;
         point.set(x, MessageFormatter.interpolate(end.y, startY, yProgress, startY));
         return point;
      } else {
         ErrorThrower2.throwIllegalState("Missing values for keyframe.");
         return null;
      }
   }
}
