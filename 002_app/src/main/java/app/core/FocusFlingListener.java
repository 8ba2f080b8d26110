/*
 * Gesture listener that turns flings into focus moves on a Compose view. The down, scroll and tap
 * callbacks return true so the detector keeps reporting the gesture. Only onFling acts: it reads
 * the host sender's mapping flag, modifier state and target view, then asks FocusNavigator to move
 * focus with a direction code of 1 or 2.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class FocusFlingListener implements GestureDetector.OnGestureListener {
    public final SessionInputSender host;

    public FocusFlingListener(SessionInputSender host) {
        this.host = host;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        SessionInputSender sender = this.host;
        ComposeFocusView focusTarget = (ComposeFocusView) sender.target;
        // With key-event mapping enabled, flings are consumed without moving focus.
        if (!sender.useKeyEventMapping) {
            int modifierState = sender.modifierState;
            int fallbackDirection = 2;
            // Modifier state 1 reacts only to mainly horizontal flings and state 2 only to mainly
            // vertical ones. Any other state, or a fling along the other axis, just returns true.
            if (modifierState == 1) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    // Positive velocity gives direction 1, otherwise 2; e.g. velocityX = -500 with
                    // velocityY = 100 gives 2.
                    int direction = velocityX > 0.0f ? 1 : fallbackDirection;
                    View focusView = focusTarget.view;
                    Class composeViewClass = focusView.getClass();
                    FocusNavigator.moveFocus(focusView, direction);
                    return true;
                }
            } else if (modifierState == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                // Same rule on the vertical axis: velocityY = 800 with velocityX = 100 gives
                // direction 1.
                int direction = velocityY > 0.0f ? 1 : fallbackDirection;
                View focusView = focusTarget.view;
                Class composeViewClass = focusView.getClass();
                FocusNavigator.moveFocus(focusView, direction);
            }
        }
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
