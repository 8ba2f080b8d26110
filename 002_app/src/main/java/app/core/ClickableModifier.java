/*
 * Wraps a click callback as a value object whose equality and hash come solely from the callback,
 * so two wrappers holding the same callback compare equal.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ClickableModifier extends FormatBase {
    public final Function0 onClick;

    public ClickableModifier(Function0 onClick) {
        super();
        // Calling getClass() on the argument throws NullPointerException at once when onClick is
        // null, so a wrapper never holds a null callback.
        onClick.getClass();
        this.onClick = onClick;
    }

    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (other instanceof ClickableModifier) {
            ClickableModifier clickable = (ClickableModifier) other;
            result = ObjectUtils.areEqual(this.onClick, clickable.onClick);
        } else {
            result = false;
        }
        return result;
    }

    public final int hashCode() {
        return onClick.hashCode();
    }

    public final String toString() {
        return "Clickable(onClick=" + onClick + ")";
    }
}
