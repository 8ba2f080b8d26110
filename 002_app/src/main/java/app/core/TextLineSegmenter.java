/*
 * Splits the text returned by l() into runs of non-newline characters. g finds the run that starts
 * at or after an offset, and u finds the run that ends at or before it. Both pass the start and
 * end to k, or return null when no run exists.
 */
package app.core;

public final class TextLineSegmenter extends io.sentry.l6 {
    public static TextLineSegmenter instance;

    /**
     * True only at the end of a non-empty line. For example, on "ab\ncd" it holds at 2 and 5 but
     * not at 3.
     */
    public final boolean isLineBoundary(int offset) {
        return offset > 0 && l().charAt(offset + (-1)) != '\n' && (offset == l().length() || l().charAt(offset) == '\n');
    }

    @Override // io.sentry.l6
    public final int[] g(int offset) {
        int textLength = l().length();
        if (textLength <= 0 || offset >= textLength) {
            return null;
        }
        if (offset < 0) {
            offset = 0;
        }
        // Skips newlines so the run starts on a text character. For example, g(2) on "ab\ncd"
        // moves to 3 and returns k(3, 5).
        while (offset < textLength && l().charAt(offset) == '\n' && (l().charAt(offset) == '\n' || (offset != 0 && l().charAt(offset - 1) != '\n'))) {
            offset++;
        }
        if (offset >= textLength) {
            return null;
        }
        int end = offset + 1;
        while (end < textLength && !isLineBoundary(end)) {
            end++;
        }
        return k(offset, end);
    }

    @Override // io.sentry.l6
    public final int[] u(int offset) {
        int textLength = l().length();
        if (textLength <= 0 || offset <= 0) {
            return null;
        }
        if (offset > textLength) {
            offset = textLength;
        }
        // Steps back over trailing newlines. For example, u(3) on "ab\ncd" moves to 2 and then
        // returns k(0, 2).
        while (offset > 0 && l().charAt(offset - 1) == '\n' && !isLineBoundary(offset)) {
            offset--;
        }
        if (offset <= 0) {
            return null;
        }
        int start = offset - 1;
        while (start > 0 && (l().charAt(start) == '\n' || (start != 0 && l().charAt(start - 1) != '\n'))) {
            start--;
        }
        return k(start, offset);
    }

    public TextLineSegmenter(byte b) {
        super(b);
    }
}
