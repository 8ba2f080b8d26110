/*
 * Orders accessibility nodes by their on-screen bounds: top first, then left, then bottom, then
 * right. The reverse flag flips only the left and right comparisons; the vertical order never
 * changes. Two Rect buffers are shared across calls.
 */
package app.core;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectPositionComparator implements Comparator {
    public final boolean reverse;
    public final DialogHandler owner;
    /**
     * Scratch rectangles reused by every compare call. Each call overwrites their contents, so one
     * instance should not compare on two threads at once.
     */
    public final Rect rectA = new Rect();
    public final Rect rectB = new Rect();

    public RectPositionComparator(boolean reverse, DialogHandler dialogHandler) {
        this.reverse = reverse;
        this.owner = dialogHandler;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        DialogHandler dialogHandler = this.owner;
        // This only null-checks owner; its value is not otherwise used here.
        dialogHandler.getClass();
        AccessibilityInfoWrapper accessibilityInfoWrapper = (AccessibilityInfoWrapper) obj;
        Rect rect = this.rectA;
        accessibilityInfoWrapper.getBoundsInto(rect);
        AccessibilityInfoWrapper accessibilityInfoWrapper2 = (AccessibilityInfoWrapper) obj2;
        Rect rect2 = this.rectB;
        accessibilityInfoWrapper2.getBoundsInto(rect2);
        int i = rect.top;
        int i2 = rect2.top;
        if (i < i2) {
            return -1;
        }
        if (i > i2) {
            return 1;
        }
        int i3 = rect.left;
        int i4 = rect2.left;
        boolean z = this.reverse;
        // Example: lefts 10 and 20 give -1 normally, and 1 when reverse is set.
        if (i3 < i4) {
            if (z) {
                return 1;
            }
            return -1;
        } else if (i3 > i4) {
            if (z) {
                return -1;
            }
            return 1;
        } else {
            int i5 = rect.bottom;
            int i6 = rect2.bottom;
            if (i5 < i6) {
                return -1;
            }
            if (i5 > i6) {
                return 1;
            }
            int i7 = rect.right;
            int i8 = rect2.right;
            if (i7 < i8) {
                if (z) {
                    return 1;
                }
                return -1;
            } else if (i7 <= i8) {
                return 0;
            } else {
                if (z) {
                    return -1;
                }
                return 1;
            }
        }
    }
}
