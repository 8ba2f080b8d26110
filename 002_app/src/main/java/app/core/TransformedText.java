/*
 * Pairs transformed text with its offset mapping as a value object with equality, hashing and a
 * readable string form.
 */
package app.core;

public final class TransformedText {
    public final AnnotatedText2 text;
    public final IntSegmentStack offsetMapping;

    public TransformedText(AnnotatedText2 annotatedText, IntSegmentStack offsetMapping) {
        this.text = annotatedText;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TransformedText) {
            TransformedText transformedText = (TransformedText) other;
            // Text compares with equals, but the offset mapping compares by reference, so a
            // distinct mapping instance makes two objects unequal.
            return this.text.equals(transformedText.text) && this.offsetMapping == transformedText.offsetMapping;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is the text hash times 31 plus the mapping hash.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
