package app.core;

import android.view.ViewTreeObserver;

import com.ixnevan.libs.materialtoolbar.ToolbarViewMovable;

/**
 * The session toolbar relayouts on every global layout pass (kind 2 of the R8-merged
 * LayoutChangeListener2, written beside it with the same body; that class keeps its case).
 */
public final class ToolbarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ToolbarViewMovable toolbar;

    public ToolbarLayoutListener(ToolbarViewMovable toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onGlobalLayout() {
        this.toolbar.requestLayout();
    }
}
