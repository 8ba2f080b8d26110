/*
 * Value holder for the paint, direction heuristic, break strategy and hyphenation frequency that
 * drive text layout, with equality defined over the paint's visual attributes rather than paint
 * identity. The first constructor takes the parts directly, and on API 29 and later also passes
 * them through a PrecomputedText.Params builder. The second copies the parts out of existing
 * PrecomputedText.Params. equals, hashCode and toString read the paint's attributes at call time,
 * so changing the shared TextPaint changes their results.
 */
package app.core;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams2 {
    public final int breakStrategy;
    public final int hyphenationFrequency;
    /**
     * Compared by reference in equals, unlike the paint.
     */
    public final TextDirectionHeuristic textDirection;
    /**
     * Stored by reference, so equality and hash follow whatever the paint holds when they are
     * called.
     */
    public final TextPaint textPaint;

    public TextLayoutParams2(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            new PrecomputedText.Params.Builder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirectionHeuristic).build();
        }
        this.textPaint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TextLayoutParams2) {
            TextLayoutParams2 other = (TextLayoutParams2) obj;
            int otherStrategy = other.breakStrategy;
            TextPaint otherPaint = other.textPaint;
            // The int fields are checked first; paint attributes are compared only when both
            // match.
            if (this.breakStrategy == otherStrategy && this.hyphenationFrequency == other.hyphenationFrequency) {
                TextPaint paint = this.textPaint;
                // Font variation settings appear in toString but play no part in equality.
                if (paint.getTextSize() != otherPaint.getTextSize() || paint.getTextScaleX() != otherPaint.getTextScaleX() || paint.getTextSkewX() != otherPaint.getTextSkewX() || paint.getLetterSpacing() != otherPaint.getLetterSpacing() || !TextUtils.equals(paint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings()) || paint.getFlags() != otherPaint.getFlags() || paint.isElegantTextHeight() != otherPaint.isElegantTextHeight()) {
                    return false;
                }
                if (!paint.getTextLocales().equals(otherPaint.getTextLocales())) {
                    return false;
                }
                // A null typeface equals only another null typeface.
                if (paint.getTypeface() == null) {
                    if (otherPaint.getTypeface() != null) {
                        return false;
                    }
                } else if (!paint.getTypeface().equals(otherPaint.getTypeface())) {
                    return false;
                }
                // Direction heuristics compare by identity, matching the shared constants of
                // TextDirectionHeuristics.
                return this.textDirection == other.textDirection;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        TextPaint textPaint = this.textPaint;
        // Hashes everything equals compares except font feature settings, so equal objects still
        // get equal hashes.
        return Objects.hash(Float.valueOf(textPaint.getTextSize()), Float.valueOf(textPaint.getTextScaleX()), Float.valueOf(textPaint.getTextSkewX()), Float.valueOf(textPaint.getLetterSpacing()), Integer.valueOf(textPaint.getFlags()), textPaint.getTextLocales(), textPaint.getTypeface(), Boolean.valueOf(textPaint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
    }

    @Override
    public final String toString() {
        TextPaint textPaint = this.textPaint;
        // Built from live paint values in the form {textSize=..., ..., hyphenationFrequency=...}.
        String sizePart = "{textSize=" + textPaint.getTextSize();
        String scaleXPart = ", textScaleX=" + textPaint.getTextScaleX();
        String skewXPart = ", textSkewX=" + textPaint.getTextSkewX();
        String spacingPart = ", letterSpacing=" + textPaint.getLetterSpacing();
        String elegantPart = ", elegantTextHeight=" + textPaint.isElegantTextHeight();
        String localePart = ", textLocale=" + textPaint.getTextLocales();
        String typefacePart = ", typeface=" + textPaint.getTypeface();
        String variationPart = ", variationSettings=" + textPaint.getFontVariationSettings();
        String directionPart = ", textDir=" + this.textDirection;
        String strategyPart = ", breakStrategy=" + this.breakStrategy;
        String hyphenationPart = ", hyphenationFrequency=" + this.hyphenationFrequency;
        return sizePart + scaleXPart + skewXPart + spacingPart + elegantPart + localePart + typefacePart + variationPart + directionPart + strategyPart + hyphenationPart + "}";
    }

    /**
     * PrecomputedText.Params exists only from API 28, so this constructor needs that level; the
     * paint is taken from the params, not copied here.
     */
    public TextLayoutParams2(PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }
}
