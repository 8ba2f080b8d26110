/*
 * Shares a pattern built from a regex that matches one character that is neither a letter nor a
 * digit.
 */
package app.core;

public abstract class TextSanitizer {
    public static final ae6 nonAlphanumericPattern;
    public static final String contextReceiverTag = "$context_receiver";

    static {
        nonAlphanumericPattern = new ae6("[^\\p{L}\\p{Digit}]");
    }
}
