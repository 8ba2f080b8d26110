/*
 * Immutable group of four packed color values used to style a snackbar. Equality, hashing and text
 * form all cover the same four fields in the same order, so two instances with matching colors
 * compare equal and print alike. The text form always reports the leading icon filter as null.
 */
package app.core;

public final class SnackbarColors {
    public final long containerColor;
    public final long messageColor;
    public final long actionButtonTextColor;
    public final long dismissButtonColor;

    public SnackbarColors(long containerColor, long messageColor, long actionButtonTextColor, long dismissButtonColor) {
        this.containerColor = containerColor;
        this.messageColor = messageColor;
        this.actionButtonTextColor = actionButtonTextColor;
        this.dismissButtonColor = dismissButtonColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SnackbarColors) {
                SnackbarColors snackbarColors = (SnackbarColors) obj;
                long otherContainerColor = snackbarColors.containerColor;
                int colorInit = ColorOps.INIT;
                // Each color is compared with UnsignedLong.areEqual. All four must match, and any
                // non-SnackbarColors object is unequal.
                if (UnsignedLong.areEqual(this.containerColor, otherContainerColor) && UnsignedLong.areEqual(this.messageColor, snackbarColors.messageColor) && UnsignedLong.areEqual(this.actionButtonTextColor, snackbarColors.actionButtonTextColor) && UnsignedLong.areEqual(this.dismissButtonColor, snackbarColors.dismissButtonColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorInit = ColorOps.INIT;
        // Starts from the container color's hash times 31 and folds in the message, action-text
        // and dismiss colors in that order through HashUtils.combine with factor 31.
        return HashUtils.combine(HashUtils.combine(HashUtils.combine(Long.hashCode(this.containerColor) * 31, 31, this.messageColor), 31, this.actionButtonTextColor), 31, this.dismissButtonColor);
    }

    @Override
    public final String toString() {
        String container = ColorOps.describe(this.containerColor);
        String message = ColorOps.describe(this.messageColor);
        String actionButtonText = ColorOps.describe(this.actionButtonTextColor);
        String dismissButton = ColorOps.describe(this.dismissButtonColor);
        // Each color is rendered by ColorOps.describe. The printed name is TVSnackbarColors rather
        // than the class name.
        return StringConcat.finish(StringConcat.builder("TVSnackbarColors(containerColor=", container, ", messageColor=", message, ", actionButtonTextColor="),
                actionButtonText, ", dismissButtonColor=", dismissButton, ", leadingIconColorFilter=null)");
    }
}
