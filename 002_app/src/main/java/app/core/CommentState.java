/*
 * Collects a comment's text one character at a time and prints it between comment markers.
 */
package app.core;

public final class CommentState extends BaseText {

    public final OkClickListener buffer;

    public CommentState() {
        super(4);
        this.buffer = new OkClickListener((byte)6, false);
    }

    @Override
    public final void reset() {
        // Both positions go back to -1, meaning unset, and the text buffer is emptied.
        startPosition = -1;
        endPosition = -1;
        this.buffer.clear();
    }

    public final void appendChar(char c) {
        this.buffer.append(c);
    }

    @Override
    public final String toString() {
        return "<!--" + this.buffer.value() + "-->";
    }

}
