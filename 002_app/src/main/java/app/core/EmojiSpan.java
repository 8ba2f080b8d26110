/*
 * Draws one emoji glyph from a dedicated typeface in place of the text it covers. getSize scales
 * the glyph's metadata width to the height of the current paint's font and stores the result in
 * spanWidth and scale. draw later uses spanWidth for the background rectangle, so getSize must run
 * first, because spanWidth starts at -1. draw also picks a TextPaint that reflects any other
 * character styles on the same range before drawing the glyph's chars.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiSpan extends ReplacementSpan {
   public final SpanContext rasterizer;
   public final Paint.FontMetricsInt fontMetrics;
   /**
    * Measured width in pixels, written by getSize; -1 until the span has been measured.
    */
   public short spanWidth;
   public float scale;
   /**
    * Lazily created scratch paint that is reused across draws when other styles overlap this span.
    */
   public TextPaint textPaint;

   public EmojiSpan(SpanContext rasterizer) {
      ArgumentChecks.checkNotNull(rasterizer, "rasterizer cannot be null");
      this.rasterizer = rasterizer;
      this.fontMetrics = new Paint.FontMetricsInt();
      this.spanWidth = -1;
      this.scale = 1.0F;
   }

   @Override
   public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      Paint.FontMetricsInt fontMetrics = this.fontMetrics;
      paint.getFontMetricsInt(fontMetrics);
      // Example: ascent -32 and descent 8 give a height of 40; a glyph height of 80 then gives
      // scale 0.5, and a glyph width of 100 gives spanWidth 50.
      float height = Math.abs(fontMetrics.descent - fontMetrics.ascent) * 1.0F;
      // Metadata field 14 holds the glyph height, field 12 the glyph width.
      Table metadata = this.rasterizer.getMetadata();
      int heightOffset = metadata.offset(14);
      this.scale = height / (heightOffset != 0 ? ((ByteBuffer) metadata.buffer).getShort(heightOffset + metadata.position) : (short) 0);
      Table heightMetadata = this.rasterizer.getMetadata();
      int heightOffset2 = heightMetadata.offset(14);
      if (heightOffset2 != 0) {
         ((ByteBuffer) heightMetadata.buffer).getShort(heightOffset2 + heightMetadata.position);
      }

      Table widthMetadata = this.rasterizer.getMetadata();
      int widthOffset = widthMetadata.offset(12);
      // The cast truncates toward zero, so a scaled width of 50.9 becomes 50.
      short width = this.spanWidth = (short) (int) ((widthOffset != 0 ? ((ByteBuffer) widthMetadata.buffer).getShort(widthOffset + widthMetadata.position) : (short) 0) * this.scale);
      // Copying the paint's metrics into fm keeps the line's ascent and descent unchanged, so the
      // emoji does not alter line height.
      if (fm != null) {
         fm.ascent = fontMetrics.ascent;
         fm.descent = fontMetrics.descent;
         fm.top = fontMetrics.top;
         fm.bottom = fontMetrics.bottom;
      }

      return width;
   }

   @Override
   public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      TextPaint spanPaint;
      if (text instanceof Spanned) {
         CharacterStyle[] spans = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
         if (spans.length == 0) {
            if (paint instanceof TextPaint) {
               spanPaint = (TextPaint) paint;
            } else {
               spanPaint = null;
            }
         } else if (spans.length == 1 && spans[0] == this) {
            if (paint instanceof TextPaint) {
               spanPaint = (TextPaint) paint;
            } else {
               spanPaint = null;
            }
         } else {
            TextPaint cached = this.textPaint;
            if (cached == null) {
               cached = new TextPaint();
               this.textPaint = cached;
            }

            // Starts from the caller's paint and applies only appearance-changing styles, because
            // metric-affecting spans must not change how the glyph is drawn.
            cached.set(paint);
            for (int i = 0; i < spans.length; ++i) {
               CharacterStyle style = spans[i];
               if (!(style instanceof MetricAffectingSpan)) {
                  style.updateDrawState(cached);
               }
            }

            spanPaint = cached;
         }
      } else if (paint instanceof TextPaint) {
         spanPaint = (TextPaint) paint;
      } else {
         spanPaint = null;
      }

      Paint drawPaint = spanPaint;
      // The colour and style are restored after the fill because the paint may belong to the
      // caller or be reused on the next draw.
      if (spanPaint != null && spanPaint.bgColor != 0) {
         float right = x + this.spanWidth;
         int color = spanPaint.getColor();
         Paint.Style style = spanPaint.getStyle();
         spanPaint.setColor(spanPaint.bgColor);
         spanPaint.setStyle(Paint.Style.FILL);
         canvas.drawRect(x, top, right, bottom, spanPaint);
         spanPaint.setStyle(style);
         spanPaint.setColor(color);
      }

      EmojiCompat.get();
      float baseline = y;
      if (drawPaint == null) {
         drawPaint = paint;
      }

      SpanContext rasterizer = this.rasterizer;
      ComputerAlertsController repository = rasterizer.repository;
      Typeface emojiTypeface = (Typeface) repository.quaternary;
      Typeface previousTypeface = drawPaint.getTypeface();
      drawPaint.setTypeface(emojiTypeface);
      // Each glyph occupies two chars in the shared array, so index 3 starts at offset 6.
      int charIndex = rasterizer.index * 2;
      canvas.drawText((char[]) repository.secondary, charIndex, 2, x, baseline, drawPaint);
      // Restores the previous typeface so that later text drawn with the same paint is unaffected.
      drawPaint.setTypeface(previousTypeface);
   }
}
