/*
 * Mutable holder for the positions and offsets of a flex layout pass, with public fields that
 * start at zero or false. toString always prints mItemDirection=1 and omits isInfinite and
 * isLastPass.
 */
package app.core;

public final class FlexLayoutState {
    public int available;
    public int flexLinePosition;
    public boolean isInfinite;
    public boolean isLastPass;
    public int position;
    public int offset;
    public int scrollingOffset;
    public int lastScrollDelta;
    public int layoutDirection;

    @Override
    public final String toString() {

        return "LayoutState{mAvailable=" + this.available + ", mFlexLinePosition=" + this.flexLinePosition + ", mPosition=" + this.position + ", mOffset=" + this.offset + ", mScrollingOffset=" + this.scrollingOffset + ", mLastScrollDelta=" + this.lastScrollDelta + ", mItemDirection=" + 1 + ", mLayoutDirection=" + this.layoutDirection + '}';
    }
}
