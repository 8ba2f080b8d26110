/*
 * Immutable pair of Marker12 values for width and height, compared by both parts. ZERO holds
 * UndefinedValue.UNDEFINED for both.
 */
package app.core;

public final class Size2 {
    public static final Size2 ZERO;
    public final Marker12 width;
    public final Marker12 height;

    static {
        UndefinedValue undefinedValue = UndefinedValue.UNDEFINED;
        ZERO = new Size2(undefinedValue, undefinedValue);
    }

    public Size2(Marker12 marker12, Marker12 marker122) {
        this.width = marker12;
        this.height = marker122;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise both fields must be equal, so equal sizes
        // always share a hashCode.
        if (this != obj) {
            if (!(obj instanceof Size2)) {
                return false;
            }
            Size2 size2 = (Size2) obj;
            if (!this.width.equals(size2.width) || !this.height.equals(size2.height)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the parts as 31 * width + height, so swapping width and height usually changes
        // the hash.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }
}
