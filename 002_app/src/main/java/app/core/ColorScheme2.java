/*
 * Holds an immutable set of text-field colors, one per element (content, border, trailing,
 * supporting, placeholder, label, cursor, indicator, prefix, suffix) and state, plus a text style.
 * Variants are made through copy, where a 16L color or a null style keeps the current value, and
 * withTextStyle builds on copy to swap only the style. The select methods resolve one color from
 * enabled, error, focused or pressed flags, always testing enabled first. equals and hashCode both
 * walk every field in constructor order.
 */
package app.core;

import app.core.lq3;
import app.core.t08;
import app.core.we8;

public final class ColorScheme2 {
    /**
     * Fields are declared alphabetically, but the constructor, copy, withTextStyle, equals and
     * hashCode all use one shared positional order that starts with the content colors. A new
     * field must go into the same position in each of them; because almost every parameter is a
     * long, a shifted argument still compiles and silently puts a color into the wrong slot.
     */
    public final long activeBorderColor;
    public final long disabledBorderColor;
    public final long disabledContentColor;
    public final long disabledCursorColor;
    public final long disabledIndicatorColor;
    public final long disabledLabelColor;
    public final long disabledPlaceholderColor;
    public final long disabledPrefixColor;
    public final long disabledSuffixColor;
    public final long disabledSupportingColor;
    public final long disabledTrailingColor;
    public final long enabledBorderColor;
    public final long errorContentColor;
    public final long errorCursorColor;
    public final long errorIndicatorColor;
    public final long errorLabelColor;
    public final long errorPlaceholderColor;
    public final long errorPrefixColor;
    public final long errorSuffixColor;
    public final long errorSupportingColor;
    public final long errorTrailingColor;
    public final long focusedContentColor;
    public final long focusedCursorColor;
    public final long focusedIndicatorColor;
    public final long focusedLabelColor;
    public final long focusedPlaceholderColor;
    public final long focusedPrefixColor;
    public final long focusedSuffixColor;
    public final long focusedSupportingColor;
    public final long focusedTrailingColor;
    public final long hoverBorderColor;
    /**
     * idleContentColor and pressedContentColor are read by selectBorderColor for enabled,
     * unfocused fields, not by selectContentColor.
     */
    public final long idleContentColor;
    public final long pressedContentColor;
    /**
     * The only reference-typed field; copy treats a null argument for it as keep the current
     * style, in the same way 16L works for the colors.
     */
    public final t08 textStyle;
    public final long unfocusedContentColor;
    public final long unfocusedCursorColor;
    public final long unfocusedIndicatorColor;
    public final long unfocusedLabelColor;
    public final long unfocusedPlaceholderColor;
    public final long unfocusedPrefixColor;
    public final long unfocusedSuffixColor;
    public final long unfocusedSupportingColor;
    public final long unfocusedTrailingColor;

    public ColorScheme2(
            long focusedContentColor,
            long unfocusedContentColor,
            long disabledContentColor,
            long errorContentColor,
            long pressedContentColor,
            long idleContentColor,
            long enabledBorderColor,
            long activeBorderColor,
            long hoverBorderColor,
            long disabledBorderColor,
            t08 textStyle,
            long focusedTrailingColor,
            long unfocusedTrailingColor,
            long disabledTrailingColor,
            long errorTrailingColor,
            long focusedSupportingColor,
            long unfocusedSupportingColor,
            long disabledSupportingColor,
            long errorSupportingColor,
            long focusedPlaceholderColor,
            long unfocusedPlaceholderColor,
            long disabledPlaceholderColor,
            long errorPlaceholderColor,
            long focusedLabelColor,
            long unfocusedLabelColor,
            long disabledLabelColor,
            long errorLabelColor,
            long focusedCursorColor,
            long unfocusedCursorColor,
            long disabledCursorColor,
            long errorCursorColor,
            long focusedIndicatorColor,
            long unfocusedIndicatorColor,
            long disabledIndicatorColor,
            long errorIndicatorColor,
            long focusedPrefixColor,
            long unfocusedPrefixColor,
            long disabledPrefixColor,
            long errorPrefixColor,
            long focusedSuffixColor,
            long unfocusedSuffixColor,
            long disabledSuffixColor,
            long errorSuffixColor) {
        // Each argument is stored unchanged with no validation, so a 16L color is kept as a real
        // value here and a null textStyle is accepted, though hashCode later calls
        // textStyle.hashCode() and would then throw NullPointerException.
        this.focusedContentColor = focusedContentColor;
        this.unfocusedContentColor = unfocusedContentColor;
        this.disabledContentColor = disabledContentColor;
        this.errorContentColor = errorContentColor;
        this.pressedContentColor = pressedContentColor;
        this.idleContentColor = idleContentColor;
        this.enabledBorderColor = enabledBorderColor;
        this.activeBorderColor = activeBorderColor;
        this.hoverBorderColor = hoverBorderColor;
        this.disabledBorderColor = disabledBorderColor;
        this.textStyle = textStyle;
        this.focusedTrailingColor = focusedTrailingColor;
        this.unfocusedTrailingColor = unfocusedTrailingColor;
        this.disabledTrailingColor = disabledTrailingColor;
        this.errorTrailingColor = errorTrailingColor;
        this.focusedSupportingColor = focusedSupportingColor;
        this.unfocusedSupportingColor = unfocusedSupportingColor;
        this.disabledSupportingColor = disabledSupportingColor;
        this.errorSupportingColor = errorSupportingColor;
        this.focusedPlaceholderColor = focusedPlaceholderColor;
        this.unfocusedPlaceholderColor = unfocusedPlaceholderColor;
        this.disabledPlaceholderColor = disabledPlaceholderColor;
        this.errorPlaceholderColor = errorPlaceholderColor;
        this.focusedLabelColor = focusedLabelColor;
        this.unfocusedLabelColor = unfocusedLabelColor;
        this.disabledLabelColor = disabledLabelColor;
        this.errorLabelColor = errorLabelColor;
        this.focusedCursorColor = focusedCursorColor;
        this.unfocusedCursorColor = unfocusedCursorColor;
        this.disabledCursorColor = disabledCursorColor;
        this.errorCursorColor = errorCursorColor;
        this.focusedIndicatorColor = focusedIndicatorColor;
        this.unfocusedIndicatorColor = unfocusedIndicatorColor;
        this.disabledIndicatorColor = disabledIndicatorColor;
        this.errorIndicatorColor = errorIndicatorColor;
        this.focusedPrefixColor = focusedPrefixColor;
        this.unfocusedPrefixColor = unfocusedPrefixColor;
        this.disabledPrefixColor = disabledPrefixColor;
        this.errorPrefixColor = errorPrefixColor;
        this.focusedSuffixColor = focusedSuffixColor;
        this.unfocusedSuffixColor = unfocusedSuffixColor;
        this.disabledSuffixColor = disabledSuffixColor;
        this.errorSuffixColor = errorSuffixColor;
    }

    /**
     * Feeds every current color straight back into copy, so each color ends up unchanged whether
     * or not it equals the keep marker, and only the style can differ. Passing null as textStyle
     * makes copy keep the existing style, so withTextStyle(s, null) returns a new scheme equal to
     * s; the source scheme is never modified.
     */
    public static ColorScheme2 withTextStyle(ColorScheme2 colorScheme, t08 textStyle) {
        return colorScheme.copy(
                colorScheme.focusedContentColor,
                colorScheme.unfocusedContentColor,
                colorScheme.disabledContentColor,
                colorScheme.errorContentColor,
                colorScheme.pressedContentColor,
                colorScheme.idleContentColor,
                colorScheme.enabledBorderColor,
                colorScheme.activeBorderColor,
                colorScheme.hoverBorderColor,
                colorScheme.disabledBorderColor,
                textStyle,
                colorScheme.focusedTrailingColor,
                colorScheme.unfocusedTrailingColor,
                colorScheme.disabledTrailingColor,
                colorScheme.errorTrailingColor,
                colorScheme.focusedSupportingColor,
                colorScheme.unfocusedSupportingColor,
                colorScheme.disabledSupportingColor,
                colorScheme.errorSupportingColor,
                colorScheme.focusedPlaceholderColor,
                colorScheme.unfocusedPlaceholderColor,
                colorScheme.disabledPlaceholderColor,
                colorScheme.errorPlaceholderColor,
                colorScheme.focusedLabelColor,
                colorScheme.unfocusedLabelColor,
                colorScheme.disabledLabelColor,
                colorScheme.errorLabelColor,
                colorScheme.focusedCursorColor,
                colorScheme.unfocusedCursorColor,
                colorScheme.disabledCursorColor,
                colorScheme.errorCursorColor,
                colorScheme.focusedIndicatorColor,
                colorScheme.unfocusedIndicatorColor,
                colorScheme.disabledIndicatorColor,
                colorScheme.errorIndicatorColor,
                colorScheme.focusedPrefixColor,
                colorScheme.unfocusedPrefixColor,
                colorScheme.disabledPrefixColor,
                colorScheme.errorPrefixColor,
                colorScheme.focusedSuffixColor,
                colorScheme.unfocusedSuffixColor,
                colorScheme.disabledSuffixColor,
                colorScheme.errorSuffixColor);
    }

    /**
     * Tests enabled, then focused, then pressed: a disabled field gets disabledBorderColor
     * whatever the other flags, an enabled focused one gets activeBorderColor, and an enabled
     * unfocused one gets pressedContentColor or idleContentColor. For example, (true, false, true)
     * returns pressedContentColor, while (true, true, true) returns activeBorderColor because
     * focus is checked before pressed.
     */
    public final long selectBorderColor(boolean enabled, boolean focused, boolean pressed) {
        return !enabled ? this.disabledBorderColor
                : (!focused ? (!pressed ? this.idleContentColor : this.pressedContentColor)
                        : this.activeBorderColor);
    }

    /**
     * Returns a new scheme and leaves this one untouched, so deriving a variant from a shared
     * instance cannot affect other holders of it. Parameters follow the constructor's order, not
     * the alphabetical field order. Since 16L is read as keep, copy can never set a color to
     * exactly 16L; passing it for errorLabelColor, for instance, leaves that color at its current
     * value.
     */
    public final ColorScheme2 copy(
            long focusedContentColor,
            long unfocusedContentColor,
            long disabledContentColor,
            long errorContentColor,
            long pressedContentColor,
            long idleContentColor,
            long enabledBorderColor,
            long activeBorderColor,
            long hoverBorderColor,
            long disabledBorderColor,
            t08 textStyle,
            long focusedTrailingColor,
            long unfocusedTrailingColor,
            long disabledTrailingColor,
            long errorTrailingColor,
            long focusedSupportingColor,
            long unfocusedSupportingColor,
            long disabledSupportingColor,
            long errorSupportingColor,
            long focusedPlaceholderColor,
            long unfocusedPlaceholderColor,
            long disabledPlaceholderColor,
            long errorPlaceholderColor,
            long focusedLabelColor,
            long unfocusedLabelColor,
            long disabledLabelColor,
            long errorLabelColor,
            long focusedCursorColor,
            long unfocusedCursorColor,
            long disabledCursorColor,
            long errorCursorColor,
            long focusedIndicatorColor,
            long unfocusedIndicatorColor,
            long disabledIndicatorColor,
            long errorIndicatorColor,
            long focusedPrefixColor,
            long unfocusedPrefixColor,
            long disabledPrefixColor,
            long errorPrefixColor,
            long focusedSuffixColor,
            long unfocusedSuffixColor,
            long disabledSuffixColor,
            long errorSuffixColor) {
        // 16L marks an unspecified color, for which the current value is kept; a null text style keeps the current one
        long focusedContentColor2 =
                focusedContentColor != 16L
                        ? focusedContentColor
                        : this.focusedContentColor;
        // Each slot is resolved on its own by the same test, so the new scheme mixes caller values
        // and current values freely. Worked case: if this.errorContentColor is X, passing 16L
        // yields X in the result while passing any other Y yields Y, and the neighbouring slots
        // are unaffected either way.
        return new ColorScheme2(
                focusedContentColor2,
                unfocusedContentColor != 16L
                        ? unfocusedContentColor
                        : this.unfocusedContentColor,
                disabledContentColor != 16L
                        ? disabledContentColor
                        : this.disabledContentColor,
                errorContentColor != 16L
                        ? errorContentColor
                        : this.errorContentColor,
                pressedContentColor != 16L
                        ? pressedContentColor
                        : this.pressedContentColor,
                idleContentColor != 16L
                        ? idleContentColor
                        : this.idleContentColor,
                enabledBorderColor != 16L
                        ? enabledBorderColor
                        : this.enabledBorderColor,
                activeBorderColor != 16L
                        ? activeBorderColor
                        : this.activeBorderColor,
                hoverBorderColor != 16L
                        ? hoverBorderColor
                        : this.hoverBorderColor,
                disabledBorderColor != 16L
                        ? disabledBorderColor
                        : this.disabledBorderColor,
                textStyle != null ? textStyle : this.textStyle,
                focusedTrailingColor != 16L
                        ? focusedTrailingColor
                        : this.focusedTrailingColor,
                unfocusedTrailingColor != 16L
                        ? unfocusedTrailingColor
                        : this.unfocusedTrailingColor,
                disabledTrailingColor != 16L
                        ? disabledTrailingColor
                        : this.disabledTrailingColor,
                errorTrailingColor != 16L
                        ? errorTrailingColor
                        : this.errorTrailingColor,
                focusedSupportingColor != 16L
                        ? focusedSupportingColor
                        : this.focusedSupportingColor,
                unfocusedSupportingColor != 16L
                        ? unfocusedSupportingColor
                        : this.unfocusedSupportingColor,
                disabledSupportingColor != 16L
                        ? disabledSupportingColor
                        : this.disabledSupportingColor,
                errorSupportingColor != 16L
                        ? errorSupportingColor
                        : this.errorSupportingColor,
                focusedPlaceholderColor != 16L
                        ? focusedPlaceholderColor
                        : this.focusedPlaceholderColor,
                unfocusedPlaceholderColor != 16L
                        ? unfocusedPlaceholderColor
                        : this.unfocusedPlaceholderColor,
                disabledPlaceholderColor != 16L
                        ? disabledPlaceholderColor
                        : this.disabledPlaceholderColor,
                errorPlaceholderColor != 16L
                        ? errorPlaceholderColor
                        : this.errorPlaceholderColor,
                focusedLabelColor != 16L
                        ? focusedLabelColor
                        : this.focusedLabelColor,
                unfocusedLabelColor != 16L
                        ? unfocusedLabelColor
                        : this.unfocusedLabelColor,
                disabledLabelColor != 16L
                        ? disabledLabelColor
                        : this.disabledLabelColor,
                errorLabelColor != 16L ? errorLabelColor : this.errorLabelColor,
                focusedCursorColor != 16L
                        ? focusedCursorColor
                        : this.focusedCursorColor,
                unfocusedCursorColor != 16L
                        ? unfocusedCursorColor
                        : this.unfocusedCursorColor,
                disabledCursorColor != 16L
                        ? disabledCursorColor
                        : this.disabledCursorColor,
                errorCursorColor != 16L ? errorCursorColor : this.errorCursorColor,
                focusedIndicatorColor != 16L
                        ? focusedIndicatorColor
                        : this.focusedIndicatorColor,
                unfocusedIndicatorColor != 16L
                        ? unfocusedIndicatorColor
                        : this.unfocusedIndicatorColor,
                disabledIndicatorColor != 16L
                        ? disabledIndicatorColor
                        : this.disabledIndicatorColor,
                errorIndicatorColor != 16L
                        ? errorIndicatorColor
                        : this.errorIndicatorColor,
                focusedPrefixColor != 16L
                        ? focusedPrefixColor
                        : this.focusedPrefixColor,
                unfocusedPrefixColor != 16L
                        ? unfocusedPrefixColor
                        : this.unfocusedPrefixColor,
                disabledPrefixColor != 16L
                        ? disabledPrefixColor
                        : this.disabledPrefixColor,
                errorPrefixColor != 16L ? errorPrefixColor : this.errorPrefixColor,
                focusedSuffixColor != 16L
                        ? focusedSuffixColor
                        : this.focusedSuffixColor,
                unfocusedSuffixColor != 16L
                        ? unfocusedSuffixColor
                        : this.unfocusedSuffixColor,
                disabledSuffixColor != 16L
                        ? disabledSuffixColor
                        : this.disabledSuffixColor,
                errorSuffixColor != 16L ? errorSuffixColor : this.errorSuffixColor);
    }

    /**
     * Tests enabled, then error, then focus: a disabled field returns disabledTrailingColor even
     * when error is true, an enabled field in error returns errorTrailingColor whether focused or
     * not, and only an enabled, error-free field chooses between focused and unfocused. Example:
     * (true, false, true) gives focusedTrailingColor, (true, true, true) gives errorTrailingColor,
     * (false, true, true) gives disabledTrailingColor.
     */
    public final long selectTrailingColor(boolean enabled, boolean error, boolean focused) {
        return !enabled
                ? this.disabledTrailingColor
                : (!error ? (!focused ? this.unfocusedTrailingColor : this.focusedTrailingColor) : this.errorTrailingColor);
    }

    /**
     * Same precedence as selectTrailingColor but over the content colors; for example (true,
     * false, false) returns unfocusedContentColor and (false, true, true) returns
     * disabledContentColor.
     */
    public final long selectContentColor(boolean enabled, boolean error, boolean focused) {
        return !enabled
                ? this.disabledContentColor
                : (!error ? (!focused ? this.unfocusedContentColor : this.focusedContentColor) : this.errorContentColor);
    }

    @Override
    public final boolean equals(Object other) {
        // An identical reference returns true before any field is read.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(other instanceof ColorScheme2)) {
            return false;
        }
        int marker = ColorValueSupport.marker;
        // Colors are compared with we8.a and the style with lq3.o, pairing each field only with
        // the same field of the other scheme, and the && chain stops at the first mismatch. Two
        // schemes whose values sit in swapped slots are therefore not equal, and any field added
        // to the class must be added here too.
        return we8.a(this.focusedContentColor, ((ColorScheme2) other).focusedContentColor)
                && we8.a(this.unfocusedContentColor, ((ColorScheme2) other).unfocusedContentColor)
                && we8.a(this.disabledContentColor, ((ColorScheme2) other).disabledContentColor)
                && we8.a(this.errorContentColor, ((ColorScheme2) other).errorContentColor)
                && we8.a(this.pressedContentColor, ((ColorScheme2) other).pressedContentColor)
                && we8.a(this.idleContentColor, ((ColorScheme2) other).idleContentColor)
                && we8.a(this.enabledBorderColor, ((ColorScheme2) other).enabledBorderColor)
                && we8.a(this.activeBorderColor, ((ColorScheme2) other).activeBorderColor)
                && we8.a(this.hoverBorderColor, ((ColorScheme2) other).hoverBorderColor)
                && we8.a(this.disabledBorderColor, ((ColorScheme2) other).disabledBorderColor)
                && lq3.o(this.textStyle, ((ColorScheme2) other).textStyle)
                && we8.a(this.focusedTrailingColor, ((ColorScheme2) other).focusedTrailingColor)
                && we8.a(this.unfocusedTrailingColor, ((ColorScheme2) other).unfocusedTrailingColor)
                && we8.a(this.disabledTrailingColor, ((ColorScheme2) other).disabledTrailingColor)
                && we8.a(this.errorTrailingColor, ((ColorScheme2) other).errorTrailingColor)
                && we8.a(this.focusedSupportingColor, ((ColorScheme2) other).focusedSupportingColor)
                && we8.a(this.unfocusedSupportingColor, ((ColorScheme2) other).unfocusedSupportingColor)
                && we8.a(this.disabledSupportingColor, ((ColorScheme2) other).disabledSupportingColor)
                && we8.a(this.errorSupportingColor, ((ColorScheme2) other).errorSupportingColor)
                && we8.a(this.focusedPlaceholderColor, ((ColorScheme2) other).focusedPlaceholderColor)
                && we8.a(this.unfocusedPlaceholderColor, ((ColorScheme2) other).unfocusedPlaceholderColor)
                && we8.a(this.disabledPlaceholderColor, ((ColorScheme2) other).disabledPlaceholderColor)
                && we8.a(this.errorPlaceholderColor, ((ColorScheme2) other).errorPlaceholderColor)
                && we8.a(this.focusedLabelColor, ((ColorScheme2) other).focusedLabelColor)
                && we8.a(this.unfocusedLabelColor, ((ColorScheme2) other).unfocusedLabelColor)
                && we8.a(this.disabledLabelColor, ((ColorScheme2) other).disabledLabelColor)
                && we8.a(this.errorLabelColor, ((ColorScheme2) other).errorLabelColor)
                && we8.a(this.focusedCursorColor, ((ColorScheme2) other).focusedCursorColor)
                && we8.a(this.unfocusedCursorColor, ((ColorScheme2) other).unfocusedCursorColor)
                && we8.a(this.disabledCursorColor, ((ColorScheme2) other).disabledCursorColor)
                && we8.a(this.errorCursorColor, ((ColorScheme2) other).errorCursorColor)
                && we8.a(this.focusedIndicatorColor, ((ColorScheme2) other).focusedIndicatorColor)
                && we8.a(this.unfocusedIndicatorColor, ((ColorScheme2) other).unfocusedIndicatorColor)
                && we8.a(this.disabledIndicatorColor, ((ColorScheme2) other).disabledIndicatorColor)
                && we8.a(this.errorIndicatorColor, ((ColorScheme2) other).errorIndicatorColor)
                && we8.a(this.focusedPrefixColor, ((ColorScheme2) other).focusedPrefixColor)
                && we8.a(this.unfocusedPrefixColor, ((ColorScheme2) other).unfocusedPrefixColor)
                && we8.a(this.disabledPrefixColor, ((ColorScheme2) other).disabledPrefixColor)
                && we8.a(this.errorPrefixColor, ((ColorScheme2) other).errorPrefixColor)
                && we8.a(this.focusedSuffixColor, ((ColorScheme2) other).focusedSuffixColor)
                && we8.a(this.unfocusedSuffixColor, ((ColorScheme2) other).unfocusedSuffixColor)
                && we8.a(this.disabledSuffixColor, ((ColorScheme2) other).disabledSuffixColor)
                && we8.a(this.errorSuffixColor, ((ColorScheme2) other).errorSuffixColor);
    }

    @Override
    public final int hashCode() {
        int marker = ColorValueSupport.marker;
        // Starts from the first color in constructor order times 31, then folds every following
        // color in with combineHash in the same order equals uses, so a reordered field list
        // changes the hash of otherwise identical schemes.
        int result = Long.hashCode(this.focusedContentColor) * 31;
        result = HashAndStringUtils.combineHash(result, 31, this.unfocusedContentColor);
        result = HashAndStringUtils.combineHash(result, 31, this.disabledContentColor);
        result = HashAndStringUtils.combineHash(result, 31, this.errorContentColor);
        result = HashAndStringUtils.combineHash(result, 31, this.pressedContentColor);
        result = HashAndStringUtils.combineHash(result, 31, this.idleContentColor);
        result = HashAndStringUtils.combineHash(result, 31, this.enabledBorderColor);
        result = HashAndStringUtils.combineHash(result, 31, this.activeBorderColor);
        result = HashAndStringUtils.combineHash(result, 31, this.hoverBorderColor);
        result = HashAndStringUtils.combineHash(result, 31, this.disabledBorderColor);
        // The style is mixed in directly as (style hash plus running result) times 31 rather than
        // through combineHash, and this call needs textStyle to be non-null.
        result = (this.textStyle.hashCode() + result) * 31;
        result = HashAndStringUtils.combineHash(result, 31, this.focusedTrailingColor);
        result = HashAndStringUtils.combineHash(result, 31, this.unfocusedTrailingColor);
        result = HashAndStringUtils.combineHash(result, 31, this.disabledTrailingColor);
        result = HashAndStringUtils.combineHash(result, 31, this.errorTrailingColor);
        result = HashAndStringUtils.combineHash(result, 31, this.focusedSupportingColor);
        result = HashAndStringUtils.combineHash(result, 31, this.unfocusedSupportingColor);
        result = HashAndStringUtils.combineHash(result, 31, this.disabledSupportingColor);
        result = HashAndStringUtils.combineHash(result, 31, this.errorSupportingColor);
        result = HashAndStringUtils.combineHash(result, 31, this.focusedPlaceholderColor);
        result = HashAndStringUtils.combineHash(result, 31, this.unfocusedPlaceholderColor);
        result = HashAndStringUtils.combineHash(result, 31, this.disabledPlaceholderColor);
        result = HashAndStringUtils.combineHash(result, 31, this.errorPlaceholderColor);
        result = HashAndStringUtils.combineHash(result, 31, this.focusedLabelColor);
        result = HashAndStringUtils.combineHash(result, 31, this.unfocusedLabelColor);
        result = HashAndStringUtils.combineHash(result, 31, this.disabledLabelColor);
        result = HashAndStringUtils.combineHash(result, 31, this.errorLabelColor);
        result = HashAndStringUtils.combineHash(result, 31, this.focusedCursorColor);
        result = HashAndStringUtils.combineHash(result, 31, this.unfocusedCursorColor);
        result = HashAndStringUtils.combineHash(result, 31, this.disabledCursorColor);
        result = HashAndStringUtils.combineHash(result, 31, this.errorCursorColor);
        result = HashAndStringUtils.combineHash(result, 31, this.focusedIndicatorColor);
        result = HashAndStringUtils.combineHash(result, 31, this.unfocusedIndicatorColor);
        result = HashAndStringUtils.combineHash(result, 31, this.disabledIndicatorColor);
        result = HashAndStringUtils.combineHash(result, 31, this.errorIndicatorColor);
        result = HashAndStringUtils.combineHash(result, 31, this.focusedPrefixColor);
        result = HashAndStringUtils.combineHash(result, 31, this.unfocusedPrefixColor);
        result = HashAndStringUtils.combineHash(result, 31, this.disabledPrefixColor);
        result = HashAndStringUtils.combineHash(result, 31, this.errorPrefixColor);
        result = HashAndStringUtils.combineHash(result, 31, this.focusedSuffixColor);
        result = HashAndStringUtils.combineHash(result, 31, this.unfocusedSuffixColor);
        result = HashAndStringUtils.combineHash(result, 31, this.disabledSuffixColor);
        // The last color's hash is added without a further multiplication, which closes the chain.
        return Long.hashCode(this.errorSuffixColor) + result;
    }
}
