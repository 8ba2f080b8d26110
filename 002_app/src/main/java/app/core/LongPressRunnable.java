/*
 * Runnable posted for a PopupAnchorTouchListener's anchor view, doing one of two jobs chosen by
 * the action byte. With 0 it asks the anchor's parent to stop intercepting touches, so the gesture
 * stays with the anchor. With any other value it clears the listener's pending callbacks. Then, if
 * the anchor is enabled, not long-clickable, and onForwardTouch returns true, it takes over the
 * gesture: it blocks parent interception, cancels the anchor's own touch handling and sets
 * touchActive.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class LongPressRunnable implements Runnable {
    public final byte action;
    public final PopupAnchorTouchListener detector;

    public LongPressRunnable(PopupAnchorTouchListener popupAnchorTouchListener, byte b) {
        this.action = b;
        this.detector = popupAnchorTouchListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.action;
        PopupAnchorTouchListener popupAnchorTouchListener = this.detector;
        switch (b) {
            case 0:
                ViewParent parent = popupAnchorTouchListener.anchorView.getParent();
                // An anchor with no parent has nothing to ask, so the request is skipped.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                popupAnchorTouchListener.cancelPendingCallbacks();
                View view = popupAnchorTouchListener.anchorView;
                if (view.isEnabled() && !view.isLongClickable() && popupAnchorTouchListener.onForwardTouch()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    // Sends ACTION_CANCEL so the view drops its own touch handling
                    long uptimeMillis = SystemClock.uptimeMillis();
                    MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(obtain);
                    // The event comes from MotionEvent's pool and is handed back once the anchor
                    // has processed it.
                    obtain.recycle();
                    popupAnchorTouchListener.touchActive = true;
                    return;
                }
                return;
        }
    }
}
