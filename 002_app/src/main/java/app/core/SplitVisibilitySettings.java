/*
 * Int wrapper with value equality: two instances are equal only when their values match, hash
 * codes agree with equals, and toString shows the value.
 */
package app.core;

public final class SplitVisibilitySettings {
    public final int value;

    public SplitVisibilitySettings(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SplitVisibilitySettings) {
            return this.value == ((SplitVisibilitySettings) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "SplitVisibilitySettings(value=" + this.value + ")";
    }
}
