/*
 * Gives every line under the span a fixed height, rounded up to whole pixels. It rescales descent
 * by the ratio of that height to the font height, then sets ascent so the two span it exactly.
 */
package app.core;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int spanLineHeight, Paint.FontMetricsInt fm) {
        int fontHeight = fm.descent - fm.ascent;
        // A zero or negative font height would make the ratio below meaningless, so the metrics
        // are left unchanged.
        if (fontHeight <= 0) {
            return;
        }
        // Example: lineHeight 20.3 gives 21; with ascent -16 and descent 4 the font height is 20,
        // descent becomes ceil(4 * 1.05) = 5 and ascent 5 - 21 = -16.
        int ceil = (int) ((float) Math.ceil(this.lineHeight));
        fm.descent = (int) Math.ceil((double) fm.descent * (ceil * 1.0f / fontHeight));
        fm.ascent = fm.descent - ceil;
    }
}
