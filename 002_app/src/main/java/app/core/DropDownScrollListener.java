/*
 * Scroll listener for a drop-down list: when the user starts a touch scroll, it runs the host's
 * popup resize step at once instead of leaving it queued on the host handler.
 */
package app.core;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class DropDownScrollListener implements AbsListView.OnScrollListener {
    public final DropDownHost host;

    public DropDownScrollListener(DropDownHost dropDownHost) {
        this.host = dropDownHost;
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        DropDownHost dropDownHost = this.host;
        DropDownRunnable dropDownRunnable = dropDownHost.resizePopupRunnable;
        PopupWindow popupWindow = dropDownHost.popup;
        // 1 is AbsListView.SCROLL_STATE_TOUCH_SCROLL; idle, fling and other states do nothing.
        if (i == 1) {
            // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED; in that mode, or with no content
            // view, the queued resize is left alone.
            if (popupWindow.getInputMethodMode() == 2) {
                return;
            }
            if (popupWindow.getContentView() == null) {
                return;
            }
            // Removing it first keeps the runnable from running again later from the queue after
            // this direct run.
            dropDownHost.handler.removeCallbacks(dropDownRunnable);
            dropDownRunnable.run();
        }
    }
}
