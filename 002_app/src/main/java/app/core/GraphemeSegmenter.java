/*
 * Finds user-perceived character boundaries in a text by delegating to a character BreakIterator
 * set over the text's string form.
 */
package app.core;

import java.text.BreakIterator;

public final class GraphemeSegmenter extends ComposeUtils2 {
    public final BreakIterator breakIterator;

    @Override
    public final int findNextOffset(int offset) {
        // Returns BreakIterator.DONE once no boundary follows, and throws IllegalArgumentException
        // for an offset outside the text.
        return this.breakIterator.following(offset);
    }

    @Override
    public final int findPreviousOffset(int offset) {
        return this.breakIterator.preceding(offset);
    }

    public GraphemeSegmenter(CharSequence charSequence) {
        BreakIterator breakIterator;
        breakIterator = BreakIterator.getCharacterInstance();
        breakIterator.setText(charSequence.toString());
        this.breakIterator = breakIterator;
    }
}
