/*
 * Adapts an OkClickListener to Android's SegmentFinder. Each of the four boundary queries forwards
 * the offset unchanged and returns the delegate's answer as is, so any SegmentFinder.DONE result
 * must come from the delegate.
 */
package app.core;

import android.text.SegmentFinder;

public final class TextSegmentFinder extends SegmentFinder {

    public final OkClickListener boundaries;

    public TextSegmentFinder(OkClickListener boundaries) {
        this.boundaries = boundaries;
    }

    @Override
    public final int nextEndBoundary(int offset) {
        return this.boundaries.nextEndBoundary(offset);
    }

    @Override
    public final int nextStartBoundary(int offset) {
        return this.boundaries.nextStartBoundary(offset);
    }

    @Override
    public final int previousEndBoundary(int offset) {
        return this.boundaries.previousEndBoundary(offset);
    }

    @Override
    public final int previousStartBoundary(int offset) {
        return this.boundaries.previousStartBoundary(offset);
    }

}
