/*
 * Base LinearLayout for a toolbar that keeps a main item view and a list of item views. The main
 * view can be set later and receives the drag touch listener.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public abstract class ToolbarLayout extends LinearLayout {
    public View mainItemView;
    public final ArrayList toolbarItemViews;

    public ToolbarLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.toolbarItemViews = new ArrayList();
    }

    /**
     * Returns the mutable list itself, which starts empty.
     */
    public final ArrayList<ImageViewHolder> getToolbarItemViews() {
        return this.toolbarItemViews;
    }

    public final View getToolbarMainItemView() {
        return this.mainItemView;
    }

    /**
     * Does nothing while no main item view is set, so call setToolbarMainItemView first. A view
     * set afterwards does not get the listener.
     */
    public final void setDragPointOnTouchListener(View.OnTouchListener onTouchListener) {
        View view = this.mainItemView;
        if (view != null) {
            view.setOnTouchListener(onTouchListener);
        }
    }

    public final void setToolbarMainItemView(View view) {
        this.mainItemView = view;
    }
}
