/*
 * Forwards a drag that starts on an anchor view to a popup's list. While idle, onTouch tracks one
 * pointer and asks the subclass to startForwarding once that pointer leaves the anchor's bounds
 * plus the touch slop. Once active, each event is moved into the list's coordinates and passed to
 * handlePointerEvent. Forwarding continues until an event is not handled or an up or cancel
 * arrives; then stopForwarding decides whether it ends. touchActive carries the mode between
 * calls. On a down, two LongPressRunnable callbacks are posted; up, cancel and leaving the bounds
 * remove both, and detaching removes the tap one.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class PopupAnchorTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final View anchorView;
    /**
     * Captured on ACTION_DOWN; bounds checks and forwarded events follow this pointer, and
     * detaching resets it to -1.
     */
    public int activePointerId;
    public LongPressRunnable longPressRunnable;
    public final int longPressTimeout;
    /**
     * Reused scratch array for getLocationOnScreen, so translating an event allocates no new
     * array.
     */
    public final int[] screenLocation = new int[2];
    public final int tapTimeout;
    public LongPressRunnable tapRunnable;
    /**
     * True while events go to the popup; it is set from each onTouch result.
     */
    public boolean touchActive;
    public final float touchSlop;

    public PopupAnchorTouchListener(View view) {
        this.anchorView = view;
        // The view is made long-clickable and registers this listener for detach events, so
        // pending callbacks can be removed when it leaves the window.
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(view.getContext());
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        int tapTimeout = ViewConfiguration.getTapTimeout();
        this.tapTimeout = tapTimeout;
        // Midpoint of the system tap and long-press timeouts: for example, 100 ms and 500 ms give
        // 300 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    }

    public final void cancelCallbacks() {
        LongPressRunnable longPressRunnable = this.longPressRunnable;
        View view = this.anchorView;
        if (longPressRunnable != null) {
            view.removeCallbacks(longPressRunnable);
        }
        LongPressRunnable longPressRunnable2 = this.tapRunnable;
        if (longPressRunnable2 != null) {
            view.removeCallbacks(longPressRunnable2);
        }
    }

    public abstract PopupHandle currentPopup();

    public abstract boolean startForwarding();

    /**
     * The default dismisses a showing popup and returns true, which makes onTouch leave
     * forwarding; an override that returns false keeps forwarding on after an unhandled event.
     */
    public boolean stopForwarding() {
        PopupHandle popup = currentPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean wasActive = this.touchActive;
        View view2 = this.anchorView;
        boolean z;

        if (wasActive) {
            boolean forwarded = false;
            PopupHandle popup = currentPopup();
            if (popup != null && popup.isShowing()) {
                DropDownListView listView = popup.getListView();
                if (listView != null && listView.isShown()) {
                    // Move the event from the anchor's coordinates into the popup list's coordinates
                    MotionEvent forwardedEvent = MotionEvent.obtainNoHistory(motionEvent);
                    int[] iArr = this.screenLocation;
                    view2.getLocationOnScreen(iArr);
                    forwardedEvent.offsetLocation(iArr[0], iArr[1]);
                    listView.getLocationOnScreen(iArr);
                    forwardedEvent.offsetLocation(-iArr[0], -iArr[1]);
                    boolean handled = listView.handlePointerEvent(forwardedEvent, this.activePointerId);
                    forwardedEvent.recycle();
                    int actionMasked = motionEvent.getActionMasked();
                    // An up (1) or a cancel (3) ends forwarding even if the list handled it, so
                    // the next gesture starts from idle.
                    forwarded = handled && actionMasked != 1 && actionMasked != 3;
                }
            }
            if (forwarded) {
                z = true;
            } else if (stopForwarding()) {
                z = false;
            } else {
                z = true;
            }
        } else {
            z = false;
            if (view2.isEnabled()) {
                int actionMasked2 = motionEvent.getActionMasked();
                // ACTION_DOWN records the tracked pointer and posts both callbacks; each runnable
                // is created once and reused on later gestures.
                if (actionMasked2 == 0) {
                    this.activePointerId = motionEvent.getPointerId(0);
                    LongPressRunnable longPressRunnable = this.tapRunnable;
                    if (longPressRunnable == null) {
                        longPressRunnable = new LongPressRunnable(this, (byte) 0);
                        this.tapRunnable = longPressRunnable;
                    }
                    view2.postDelayed(longPressRunnable, this.tapTimeout);
                    LongPressRunnable longPressRunnable2 = this.longPressRunnable;
                    if (longPressRunnable2 == null) {
                        longPressRunnable2 = new LongPressRunnable(this, (byte) 1);
                        this.longPressRunnable = longPressRunnable2;
                    }
                    view2.postDelayed(longPressRunnable2, this.longPressTimeout);
                } else if (actionMasked2 == 1) {
                    cancelCallbacks();
                } else if (actionMasked2 == 2) {
                    // A negative index means the tracked pointer is not in this event, so the move
                    // is ignored.
                    int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                    if (findPointerIndex >= 0) {
                        float x2 = motionEvent.getX(findPointerIndex);
                        float y = motionEvent.getY(findPointerIndex);
                        float f = this.touchSlop;
                        float f2 = -f;
                        // Pointer left the anchor bounds (plus touch slop)
                        if (!(x2 >= f2) || !(y >= f2) || !(x2 < ((float) (view2.getRight() - view2.getLeft())) + f) || !(y < ((float) (view2.getBottom() - view2.getTop())) + f)) {
                            cancelCallbacks();
                            // Keeps the parent from intercepting the rest of the gesture once the
                            // pointer has left the anchor.
                            view2.getParent().requestDisallowInterceptTouchEvent(true);
                            // Forwarding starts only if the subclass accepts; otherwise z stays
                            // false and the anchor sees no cancel.
                            if (startForwarding()) {
                                z = true;
                            }
                        }
                    }
                } else if (actionMasked2 == 3) {
                    cancelCallbacks();
                }
            }

            if (z) {
                // Cancel the anchor's own touch handling once forwarding starts
                long uptimeMillis = SystemClock.uptimeMillis();
                // Action 3 is ACTION_CANCEL at position 0,0, so the anchor ends the gesture it had
                // started handling.
                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                view2.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
        }

        this.touchActive = z;
        return z || wasActive;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Detaching ends any forwarding and forgets the pointer, so a later attach starts from
        // idle.
        this.touchActive = false;
        this.activePointerId = -1;
        LongPressRunnable longPressRunnable = this.tapRunnable;
        if (longPressRunnable != null) {
            this.anchorView.removeCallbacks(longPressRunnable);
        }
    }
}
