/*
 * Computes height constraints for a given number of text lines from a fixed style, layout
 * direction, density and font resolver. On first use it measures a one-line sample and a two-line
 * sample. It caches the one-line value as baseline and the difference between the two as
 * scaleFactor, the extra height per added line. NaN in either field means nothing has been
 * measured yet. The cache never needs clearing, because every input to the measurement is final.
 */
package app.core;

import androidx.compose.ui.text.ParagraphIntrinsics;
import androidx.compose.ui.unit.Density;

public final class TextSizeCalculator {
   public static TextSizeCalculator instance;
   public final Density density;
   public final FontFamilyResolver fontResolver;
   public final TextDirection2 layoutDirection;
   public final androidx.compose.ui.text.TextStyle mergedStyle;
   public float scaleFactor;
   public final androidx.compose.ui.text.TextStyle textStyle;
   public float baseline;

   public TextSizeCalculator(TextDirection2 layoutDirection, androidx.compose.ui.text.TextStyle textStyle, Density density, FontFamilyResolver fontResolver) {
      this.layoutDirection = layoutDirection;
      this.textStyle = textStyle;
      this.density = density;
      this.fontResolver = fontResolver;
      this.mergedStyle = FontFileOpener.createMergedStyle(textStyle, layoutDirection);
      // NaN marks the value as not yet measured; getIntrinsicSize fills in both fields together.
      this.scaleFactor = Float.NaN;
      this.baseline = Float.NaN;
   }

   public final long getIntrinsicSize(int lines, long constraints) {
      float baseline = this.baseline;
      float scaleFactor = this.scaleFactor;
      boolean baselineMissing = Float.isNaN(baseline);
      int height = 0;
      // If either field is NaN, both are remeasured and overwritten together.
      if (baselineMissing || Float.isNaN(scaleFactor)) {
         // Measure one and two lines once to derive the per-line height.
         ParagraphIntrinsics oneLine = new ParagraphIntrinsics(
            ParagraphKeys.START,
            this.mergedStyle,
            kotlin.collections.EmptyList.EMPTY,
            kotlin.collections.EmptyList.EMPTY,
            this.fontResolver,
            this.density,
            false
         );
         long oneLineConstraints = ConstraintsFactory.createConstraints(0, 0, 0, 0, 15);
         ParagraphMeasurer oneLineMeasurer = new ParagraphMeasurer(oneLine, 1, 1, oneLineConstraints);
         ParagraphIntrinsics twoLines = new ParagraphIntrinsics(
            ParagraphKeys.END,
            this.mergedStyle,
            kotlin.collections.EmptyList.EMPTY,
            kotlin.collections.EmptyList.EMPTY,
            this.fontResolver,
            this.density,
            true
         );
         long twoLineConstraints = ConstraintsFactory.createConstraints(0, 0, 0, 0, 15);
         float twoLineHeight = new ParagraphMeasurer(twoLines, 2, 1, twoLineConstraints).value;
         baseline = oneLineMeasurer.value;
         // scaleFactor is the extra height the second line adds, for example 38 minus 20 gives 18.
         scaleFactor = twoLineHeight - baseline;
         this.baseline = baseline;
         this.scaleFactor = scaleFactor;
      }

      if (lines != 1) {
         // For example, baseline 20 and scaleFactor 18 with 3 lines gives round(36 + 20) = 56,
         // which drops to 50 if the max height is 50; a negative line count such as -2 gives -34,
         // which leaves height at 0.
         int rounded = Math.round(scaleFactor * (lines - 1) + baseline);
         if (rounded >= 0) {
            height = rounded;
         }

         int maxHeight = Constraints2.getMaxHeight(constraints);
         if (height > maxHeight) {
            height = maxHeight;
         }
      } else {
         // For a single line, the caller's min height is used unchanged and the measured baseline
         // is ignored.
         height = Constraints2.getMinHeight(constraints);
      }

      int maxHeight = Constraints2.getMaxHeight(constraints);
      // The width range and max height pass through unchanged; only the min height is replaced
      // with the computed height.
      return ConstraintsFactory.fromBounds(Constraints2.getMinWidth(constraints), Constraints2.getMaxWidth(constraints), height, maxHeight);
   }
}
