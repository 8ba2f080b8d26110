/*
 * Contract for receiving nested-scroll events from a target view, with an input type on every
 * call; returning true from onStartNestedScroll accepts the scroll.
 */
package app.core;

import android.view.View;

public interface NestedScrollCallbacks {
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);
}
