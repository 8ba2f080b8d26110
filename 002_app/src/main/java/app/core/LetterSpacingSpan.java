/*
 * Span that applies a fixed letter spacing, in the same units as the text size, to both drawing
 * and measuring. It divides by the effective size to get the em value that TextPaint expects.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float spacing;

    public LetterSpacingSpan(float spacing) {
        this.spacing = spacing;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint tp) {
        // A zero effective size is skipped to avoid dividing by zero. For example, spacing 2 at
        // size 20 and scale 1 gives 0.1 em.
        if (tp.getTextSize() * tp.getTextScaleX() == 0.0f) {
            return;
        }
        tp.setLetterSpacing(this.spacing / (tp.getTextSize() * tp.getTextScaleX()));
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint p) {
        if (p.getTextSize() * p.getTextScaleX() == 0.0f) {
            return;
        }
        p.setLetterSpacing(this.spacing / (p.getTextSize() * p.getTextScaleX()));
    }
}
