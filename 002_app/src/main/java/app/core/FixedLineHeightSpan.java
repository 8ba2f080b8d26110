package app.core;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        // A zero or negative font height would divide by zero below, so the metrics stay
        // unchanged.
        int i5 = fontMetricsInt.descent - fontMetricsInt.ascent;
        if (i5 <= 0) {
            return;
        }
        int ceil = (int) ((float) Math.ceil(this.lineHeight));
        // Descent is scaled by its share of the target height. For example, ascent -15, descent 5
        // and lineHeight 20.3 give ceil 21, descent 6 and ascent -15.
        fontMetricsInt.descent = (int) Math.ceil((double) fontMetricsInt.descent * (ceil * 1.0f / i5));
        fontMetricsInt.ascent = fontMetricsInt.descent - ceil;
    }
}
