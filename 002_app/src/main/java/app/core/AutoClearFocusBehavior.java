/*
 * Immutable wrapper around one int; equality, hash and text form all come from that value alone,
 * so two instances holding the same value are interchangeable as map keys.
 */
package app.core;

public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AutoClearFocusBehavior && this.value == ((AutoClearFocusBehavior) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return BuilderUtils.concatIntAndStrings(this.value, "AutoClearFocusBehavior(value=", ")");
    }
}
