/*
 * Immutable pair of an integer code and a message string.
 */
package app.core;

public final class CodeMessagePair {
    public final int code;
    public final String message;

    public CodeMessagePair(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
