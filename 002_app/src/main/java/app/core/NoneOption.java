/*
 * A single option value meaning none; all NoneOption instances are equal to each other, share one
 * fixed hash code and print as None.
 */
package app.core;

public final class NoneOption implements OptionValue {
    public static final NoneOption NONE = new NoneOption();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NoneOption;
    }

    @Override
    public final int hashCode() {
        return 1819922996;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
