/*
 * Holds two CachedTextWrapper2 values, but getText reports only the left one's cachedText.
 */
package app.core;

public final class PairedItem extends AppComponents {
    public final CachedTextWrapper2 left;
    public final CachedTextWrapper2 right;

    public PairedItem(CachedTextWrapper2 left, CachedTextWrapper2 right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final String getText() {
        return this.left.cachedText;
    }
}
