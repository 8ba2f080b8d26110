/*
 * Leading-margin span that draws a filled mark beside the first line it covers and reserves a
 * margin computed from rounded offsets. The constructor rounds offset plus paddingStart into
 * offset and stores the rounded startPadding minus it as extraIndent. getLeadingMargin reserves
 * only the negative part of extraIndent. Drawing packs leftMargin and firstLineMargin into one
 * long and hands it, with the clamped x position and the line's vertical middle, to
 * MarginDrawAction.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class IndentSpan implements LeadingMarginSpan {
    public final float firstLineMargin;
    public final float leftMargin;
    public final int extraIndent;
    public final int offset;

    public IndentSpan(float offset, float width, float paddingStart, DensityConverter endPadding, float startPadding) {
        this.leftMargin = offset;
        this.firstLineMargin = width;
        this.offset = MathUtils.roundToInt(offset + paddingStart);
        // Example: offset 10.4 and paddingStart 5 round to 15, and startPadding 12 gives
        // extraIndent -3, so getLeadingMargin returns 3.
        this.extraIndent = MathUtils.roundToInt(startPadding) - this.offset;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence charSequence, int start, int end, boolean isLinePortion, Layout layout) {
        if (canvas == null) {
            return;
        }
        float topCopy = (top + bottom) / 2.0f;
        // x is shifted left by offset and clamped at 0.
        int offsetX = x - this.offset;
        if (offsetX < 0) {
            offsetX = 0;
        }
        // The text must be Spanned; only the line where this span begins gets the mark, so a span
        // over several lines draws once.
        if (((Spanned) charSequence).getSpanStart(this) != start || paint == null) {
            return;
        }
        Paint.Style style = paint.getStyle();
        paint.setStyle(Paint.Style.FILL);
        // leftMargin's raw bits fill the high 32 bits and firstLineMargin's the low 32; the mask
        // stops the low int's sign from spreading into the high half.
        long fromValues = ((long) Float.floatToRawIntBits(this.leftMargin) << 32) | (Float.floatToRawIntBits(this.firstLineMargin) & 4294967295L);
        MarginDrawAction toRect = new MarginDrawAction(this, fromValues, dir, canvas, paint, offsetX, topCopy);
        Number alpha = null;
        if (!Float.isNaN(Float.NaN)) {
            alpha = Integer.valueOf(paint.getAlpha());
            paint.setAlpha((int) Math.rint(Float.NaN));
        }
        toRect.invoke();
        if (alpha != null) {
            paint.setAlpha(alpha.intValue());
        }
        // The style saved above is put back, so the caller's Paint is left as it was given.
        paint.setStyle(style);
    }

    @Override
    public int getLeadingMargin(boolean z) {
        int i = this.extraIndent;
        if (i >= 0) {
            return 0;
        }
        return (0 - i) - 0;
    }
}
