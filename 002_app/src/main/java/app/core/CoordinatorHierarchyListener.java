/*
 * Relays child add and remove events from a CoordinatorLayout to the OnHierarchyChangeListener
 * kept in its C field, if one is set.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener
{
    public final CoordinatorLayout layout;
    
    public CoordinatorHierarchyListener(final CoordinatorLayout layout) {
        this.layout = layout;
    }
    
    @Override
    public final void onChildViewAdded(final View view, final View view2) {
        final ViewGroup.OnHierarchyChangeListener listener = this.layout.C;
        if (listener != null) {
            listener.onChildViewAdded(view, view2);
        }
    }
    
    @Override
    public final void onChildViewRemoved(final View view, final View view2) {
        final CoordinatorLayout layout = this.layout;
        // Only removal calls p(2) on the layout, and it does so before the stored listener is
        // notified. Adding a child forwards the event without that call.
        layout.p(2);
        final ViewGroup.OnHierarchyChangeListener listener = layout.C;
        if (listener != null) {
            listener.onChildViewRemoved(view, view2);
        }
    }
}
