/*
 * Pairs an original text with its substitute, a flag for which one is showing, and an optional
 * layout cache. equals compares all four fields, and hashCode folds the same four together through
 * the hash helpers, adding 0 for a null cache. toString prints only the cache and the flag.
 */
package app.core;

public final class TextSubstitution {
    public final String originalText;
    /**
     * These mutable fields feed equals and hashCode, so changing them while an instance is in a
     * hash-based collection changes its hash.
     */
    public String substitutedText;
    public boolean isShowingSubstitution;
    public TextLayoutCache2 layoutCache;

    public TextSubstitution(String originalText, String substitutedText) {
        this.originalText = originalText;
        this.substitutedText = substitutedText;
        this.isShowingSubstitution = false;
        // A new instance starts with the original text showing and no cached layout.
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution o = (TextSubstitution) obj;
        return ObjectUtils.areEqual(this.originalText, o.originalText)
                && ObjectUtils.areEqual(this.substitutedText, o.substitutedText)
                && this.isShowingSubstitution == o.isShowingSubstitution
                && ObjectUtils.areEqual(this.layoutCache, o.layoutCache);
    }

    @Override
    public final int hashCode() {
        // originalText must be non-null here because its hashCode is called directly, while equals
        // accepts nulls through areEqual.
        int d = BuilderUtils.hashWithString(this.originalText.hashCode() * 31, 31, this.substitutedText);
        int f = HashUtils.hashWithBoolean(d, 31, this.isShowingSubstitution);
        TextLayoutCache2 cache = this.layoutCache;
        return f + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        TextLayoutCache2 cache = this.layoutCache;
        boolean showing = this.isShowingSubstitution;
        return "TextSubstitution(layoutCache=" + cache + ", isShowingSubstitution=" + showing + ")";
    }
}
