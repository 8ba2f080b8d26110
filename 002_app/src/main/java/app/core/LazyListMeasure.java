/*
 * Layout modifier node for a lazy list. measure passes the incoming constraints to its single
 * child and reports the child's size. The other two methods answer beyond-bounds layout requests
 * using the list state and orientation. Direction codes 1 to 6 are accepted, and any other code
 * raises an illegal-state error.
 */
package app.core;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class LazyListMeasure extends Modifier.Node implements IntrinsicMeasurePolicy {
    public static final NoOpCheck DEFAULT_POLICY = new NoOpCheck();
    public LazyListState state;
    public PrefetchState itemProvider;
    public Orientation orientation;

    /**
     * Placement is left to ScopedActionFunction with the measured placeable, and no alignment
     * lines are reported.
     */
    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        return measureScope.layout(placeable.width, placeable.height, kotlin.collections.MapsKt.emptyMap(), new ScopedActionFunction(placeable, (byte) 9));
    }

    /**
     * Maps a direction code to forward (true) or backward (false). Codes 1 and 5 are backward, and
     * 2 and 6 are forward. Codes 3 and 4 depend on the layout direction: 3 is forward only for
     * ordinal 1, and 4 only for ordinal 0. Any other ordinal raises a no-such-element error.
     */
    public final boolean isForwardDirection(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 5) {
                    return false;
                }
                if (i == 6) {
                    return true;
                }
                if (i != 3) {
                    if (i == 4) {
                        int ordinal = ComposeUtils3.requireLayoutNode(this).layoutDirection.ordinal();
                        if (ordinal == 0) {
                            return true;
                        }
                        if (ordinal != 1) {
                            PlatformAdapter.throwNoSuchElement();
                        }
                        return false;
                    }
                    ErrorThrower2.throwIllegalState("Lazy list does not support beyond bounds layout for the specified direction");
                    return false;
                }
                int ordinal2 = ComposeUtils3.requireLayoutNode(this).layoutDirection.ordinal();
                if (ordinal2 == 0) {
                    return false;
                }
                if (ordinal2 == 1) {
                    return true;
                }
                PlatformAdapter.throwNoSuchElement();
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Says whether items exist beyond the visible range in the requested direction. Codes 5 and 6
     * give false for horizontal lists, and 3 and 4 give false for vertical ones; 1 and 2 apply to
     * either. Forward compares last with itemCount - 1, so with 10 items and last 9 there are
     * none. Backward needs first > 0.
     */
    public final boolean hasItemsBeyondBounds(VisibleRange visibleRange, int i) {
        if (i != 5 && i != 6) {
            if (i != 3 && i != 4) {
                if (i != 1 && i != 2) {
                    ErrorThrower2.throwIllegalState("Lazy list does not support beyond bounds layout for the specified direction");
                    return false;
                }
            } else if (this.orientation == Orientation.Vertical) {
                return false;
            }
        } else if (this.orientation == Orientation.Horizontal) {
            return false;
        }
        boolean isForwardDirection = isForwardDirection(i);
        return isForwardDirection ? visibleRange.last < this.state.layoutInfo.getValue().itemCount - 1 : visibleRange.first > 0;
    }
}
