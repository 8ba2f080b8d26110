/*
 * Scroll handler whose scrollBy behavior is chosen by kind: two anchored-drag variants that
 * compute or clamp a new offset and report the consumed delta, a pass-through, and a fling step.
 * It also converts a list item index into an offset taken from the visible layout.
 */
package app.core;

import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.gestures.AnchoredDragScope;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.runtime.FloatState;

import java.util.List;

public final class ScrollAnimation implements Easing {
    public final byte kind;
    public final Object source;
    public final Object target;

    public ScrollAnimation(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.source = obj;
        this.target = obj2;
    }

    @Override // app.core.Easing
    public final float scrollBy(float f) {
        byte b = this.kind;
        float f2 = 0.0f;
        Object obj = this.target;
        Object obj2 = this.source;
        switch (b) {
            case 0:
                AnchoredDragNode dragNode = (AnchoredDragNode) obj2;
                float newOffset = dragNode.anchoredState.newOffsetForDelta(f);
                // The offset is read before dragTo, so the returned difference is how far this
                // step moves.
                float consumed = newOffset - ((FloatState) dragNode.anchoredState.offsetState).getFloatValue();
                AnchoredDragScope.dragTo((AnchoredDragScope) obj, newOffset);
                return consumed;
            case 1:
                return ((Easing) obj2).scrollBy(f);
            case 2:
                ScrollingLogic scrollingLogic = (ScrollingLogic) obj2;
                // Math.abs(f) == 0 also matches -0.0. A non-zero delta arriving once the fling is
                // no longer active throws the cancellation exception.
                if (Math.abs(f) == 0.0f || ((Boolean) scrollingLogic.isFlingActive.get()).booleanValue()) {
                    // Direction reversal is applied to the delta before the scroll and undone on
                    // the result.
                    return scrollingLogic.toFloat(scrollingLogic.reverseResultIfNeeded(((EdgeEffectScroller) obj).scrollBy(2, scrollingLogic.reverseIfNeeded(scrollingLogic.toOffset(f)))));
                }
                throw new FlingCancellationException("The fling animation was cancelled");
            default:
                Modifier3 dragState = ((HiddenSet) obj2).dragState;
                // A NaN offset counts as 0.
                if (!Float.isNaN(((FloatState) dragState.offsetState).getFloatValue())) {
                    f2 = ((FloatState) dragState.offsetState).getFloatValue();
                }
                float f3 = f2 + f;
                // Example: with offset 10, anchors from 0 to 50 and delta 45, the target is 55,
                // clamped to 50, so 40 is reported as consumed.
                float coerceIn = SharedUtils.coerceIn(f3, dragState.getAnchors().minPosition(), dragState.getAnchors().maxPosition());
                float consumed2 = coerceIn - f2;
                AnchoredDragScope.dragTo((AnchoredDragScope) obj, coerceIn);
                return consumed2;
        }
    }

    /**
     * Returns the index of the last visible item, or 0 when nothing is visible.
     */
    public int currentOffset() {
        ListLayoutInfo layoutInfo = ((SessionContext) this.target).getLayoutInfo();
        VisibleItem visibleItem = (VisibleItem) kotlin.collections.CollectionsKt.lastOrNull(layoutInfo.visibleItems);
        if (visibleItem != null) {
            return visibleItem.index;
        }
        return 0;
    }

    /**
     * Offset of item i relative to the visible layout. It returns 0 when nothing is laid out, and
     * also 0 when i is in range but missing from visibleItems.
     */
    public static int computeOffset(ScrollAnimation scrollAnimation, int i) {
        SessionContext sessionContext = (SessionContext) scrollAnimation.target;
        ListLayoutInfo layoutInfo = sessionContext.getLayoutInfo();
        if (!layoutInfo.visibleItems.isEmpty()) {
            int firstVisibleIndex = sessionContext.getFirstVisibleIndex();
            if (i <= scrollAnimation.currentOffset() && firstVisibleIndex <= i) {
                // The item is visible: use its measured offset.
                List list = layoutInfo.visibleItems;
                int size = list.size();
                int position = 0;
                Object next;
                while (true) {
                    if (position >= size) {
                        next = null;
                        break;
                    }
                    next = list.get(position);
                    if (((VisibleItem) next).index == i) {
                        break;
                    }
                    position++;
                }
                VisibleItem visibleItem = (VisibleItem) next;
                if (visibleItem != null) {
                    return visibleItem.offset;
                }
            } else {
                // The item is not visible: estimate from the average row height.
                return (UiUtilsKt.computeAverageRowHeight(layoutInfo) * (i - sessionContext.getFirstVisibleIndex())) - sessionContext.getFirstVisibleOffset();
            }
        }
        return 0;
    }
}
