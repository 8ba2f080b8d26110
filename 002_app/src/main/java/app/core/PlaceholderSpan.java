/*
 * Text span that draws nothing and takes zero width, recording the paint's font metrics when
 * layout measures it. getSize must run before getFontMetrics or getLaidOutWidth, which throw
 * otherwise.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
   public Paint.FontMetricsInt fontMetrics;
   public boolean laidOut;

   @Override
   public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
   }

   public final Paint.FontMetricsInt getFontMetrics() {
      Paint.FontMetricsInt metrics = this.fontMetrics;
      if (metrics == null) {
         IntrinsicChecks.throwUninitialized("fontMetrics");
         throw null;
      }

      return metrics;
   }

   public final int getLaidOutWidth() {
      if (!this.laidOut) {
         StateChecks.throwIllegalState("PlaceholderSpan is not laid out yet.");
      }

      return 0;
   }

   @Override
   public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
      // Set first so that the getLaidOutWidth call below cannot fail.
      this.laidOut = true;
      paint.getTextSize();
      this.fontMetrics = paint.getFontMetricsInt();
      // Rejects metrics whose descent does not exceed their ascent; for example, ascent -10 and
      // descent 3 give a line height of 13 and pass.
      if (this.getFontMetrics().descent <= this.getFontMetrics().ascent) {
         StateChecks.throwIllegalArgument("Invalid fontMetrics: line height can not be negative.");
      }

      return this.getLaidOutWidth();
   }
}
