/*
 * Wraps an int emoji-support mode so that it compares, hashes and prints by that int.
 */
package app.core;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    /**
     * Values 0, 1 and 2 get fixed names. Any other value, negatives included, falls back to an
     * Invalid(value=...) text built from it.
     */
    public static String toName(int value) {
        return value == 0 ? "EmojiSupportMatch.Default" : value == 1 ? "EmojiSupportMatch.None" : value == 2 ? "EmojiSupportMatch.All" : BuilderUtils.concatIntAndStrings(value, "Invalid(value=", ")");
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof EmojiSupportMatch && this.value == ((EmojiSupportMatch)other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toName(this.value);
    }
}
