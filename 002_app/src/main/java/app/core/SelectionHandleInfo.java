/*
 * Immutable value describing a selection handle: which handle, its packed position, its anchor and
 * whether it is visible, with value equality over all four.
 */
package app.core;

public final class SelectionHandleInfo {
    public final HandleAnchor anchor;
    public final PlaybackState handle;
    public final long position;
    public final boolean visible;

    public SelectionHandleInfo(PlaybackState handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo that = (SelectionHandleInfo) other;
        // Handle and anchor are compared by reference, while positions go through Offset.isSame
        // rather than raw long equality.
        return this.handle == that.handle && Offset.isSame(this.position, that.position) && this.anchor == that.anchor && this.visible == that.visible;
    }

    @Override
    public final int hashCode() {
        // Folds the handle hash times 31 with the position via HashHelper.mixLong, adds the anchor
        // hash, multiplies by 31 and adds the visibility hash.
        return Boolean.hashCode(visible) + (anchor.hashCode() + HashHelper.mixLong(handle.hashCode() * 31, 31, position)) * 31;
    }

    @Override
    public final String toString() {
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + Offset.describe(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
    }
}
