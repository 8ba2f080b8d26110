/*
 * Pairs a small code with a disabled flag; the two factories each fix the flag.
 */
package app.core;

public final class ToggleCode {
    public final byte code;
    public final boolean disabled;

    public ToggleCode(int code, boolean disabled) {
        this.disabled = disabled;
        // The code is narrowed to a byte, so 300 is stored as 44.
        this.code = (byte) code;
    }

    public static ToggleCode ofDisabled(int code) {
        return new ToggleCode(code, true);
    }

    public static ToggleCode ofEnabled(int code) {
        return new ToggleCode(code, false);
    }
}
