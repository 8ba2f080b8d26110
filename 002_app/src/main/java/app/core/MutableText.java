/*
 * Text object backed by an OkClickListener buffer, carrying start and end positions from BaseText,
 * with reset and toString working on that buffer.
 */
package app.core;

import androidx.annotation.NonNull;

public class MutableText extends BaseText {

    public static final String NUL_CHAR = String.valueOf('\0');
    public final OkClickListener buffer;

    public MutableText() {
        super(5);
        buffer = new OkClickListener((byte) 6, false);
    }

    /**
     * The copy gets the same positions and a new buffer filled with the source's contents as a
     * string, so the two objects never share a buffer.
     */
    public MutableText(@NonNull MutableText text) {
        super(5);
        startPosition = text.startPosition;
        endPosition = text.endPosition;
        String m = text.buffer.contents();
        buffer = new OkClickListener((byte) 6, false);
        buffer.clear();
        buffer.value = m;
    }

    @Override
    public final void reset() {
        // Both positions go back to -1 together with clearing the buffer.
        startPosition = -1;
        endPosition = -1;
        buffer.clear();
    }

    @NonNull
    @Override
    public String toString() {
        return buffer.contents();
    }
}
