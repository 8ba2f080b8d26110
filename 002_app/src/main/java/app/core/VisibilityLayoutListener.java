/*
 * Layout-change listener that asks the owner to update the stored view after a layout change, but
 * only while that view is visible.
 */
package app.core;

import android.view.View;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {
    public final AnimatedPanelOwner owner;
    public final View view;

    public VisibilityLayoutListener(AnimatedPanelOwner animatedPanelOwner, View view) {
        this.owner = animatedPanelOwner;
        this.view = view;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View view = this.view;
        // A visibility of 0 is View.VISIBLE, so INVISIBLE and GONE views are ignored. The check
        // uses the stored view, not the v argument.
        if (view.getVisibility() == 0) {
            this.owner.update(view);
        }
    }
}
