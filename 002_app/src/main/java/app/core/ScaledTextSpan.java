/*
 * A text span with two effects chosen by mode: mode 0 shifts the baseline by a fraction of the
 * ascent, and any other mode adds scale to the text skew. Drawing and measuring apply the same
 * change, so the measured metrics match the drawn text.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class ScaledTextSpan extends MetricAffectingSpan {
    public final byte mode;
    public final float scale;

    public ScaledTextSpan(float scale, byte mode) {
        super();
        this.mode = mode;
        this.scale = scale;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        byte mode = this.mode;
        float scale = this.scale;
        switch (mode) {
            case 0:
                // Ascent is negative, so a positive scale raises the text: an ascent of -20 and a
                // scale of 0.5 give ceil(-10) = -10 added to baselineShift.
                textPaint.baselineShift += (int) Math.ceil(textPaint.ascent() * scale);
                break;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + scale);
                break;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        byte mode = this.mode;
        float scale = this.scale;
        switch (mode) {
            case 0:
                textPaint.baselineShift += (int) Math.ceil(textPaint.ascent() * scale);
                break;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + scale);
                break;
        }
    }
}
