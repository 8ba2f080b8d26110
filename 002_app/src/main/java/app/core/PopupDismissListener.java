/*
 * When the popup is dismissed, removes the given global layout listener from the anchor view's
 * tree observer, so the listener no longer runs for a popup that is gone.
 */
package app.core;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final AnchoredPopup popup;
    public final LayoutChangeListener layoutListener;

    public PopupDismissListener(AnchoredPopup popup, LayoutChangeListener layoutListener) {
        this.popup = popup;
        this.layoutListener = layoutListener;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        AnchoredPopup owner = this.popup;
        ViewTreeObserver viewTreeObserver = owner.anchorView.getViewTreeObserver();
        // Removal is skipped when the anchor view returns no observer.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
