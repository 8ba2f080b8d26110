/*
 * Adds to NestedScrollCallbacks a consumed-scroll callback that receives the target, both deltas,
 * the input type and a consumed array.
 */
package app.core;

import android.view.View;

public interface NestedScrollCallbacks2 extends NestedScrollCallbacks
{
    void onNestedScrollConsumed(final View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed, final int type, final int[] consumed);
}
