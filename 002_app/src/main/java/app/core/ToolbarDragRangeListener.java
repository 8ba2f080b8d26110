package app.core;

import android.view.View;

import com.ixnevan.libs.materialtoolbar.ToolbarViewMovable;

/**
 * Keeps the toolbar's drag range in step with the FAB column's width. The column sits at the right
 * edge, so translation 0 is the right edge and this negative offset the left one (a 1080 px
 * toolbar and a 200 px column give -880); ToolbarDragListener clamps between the two.
 */
public final class ToolbarDragRangeListener implements View.OnLayoutChangeListener {
    public final ToolbarViewMovable toolbar;

    public ToolbarDragRangeListener(ToolbarViewMovable toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.toolbar.translationOffset = view.getWidth() - this.toolbar.getWidth();
    }
}
