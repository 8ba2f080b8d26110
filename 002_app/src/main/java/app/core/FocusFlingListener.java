package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class FocusFlingListener implements GestureDetector.OnGestureListener {
    public final SessionInputSender host;

    public FocusFlingListener(SessionInputSender keyboardInputHandler) {
        this.host = keyboardInputHandler;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        SessionInputSender keyboardInputHandler = this.host;
        ComposeFocusView composeViewCallback = (ComposeFocusView) keyboardInputHandler.target;
        // Flings move focus only when key-event mapping is off. Modifier state 1 reacts to
        // horizontal flings and 2 to vertical ones, and only when that axis dominates.
        if (!keyboardInputHandler.useKeyEventMapping) {
            int i = keyboardInputHandler.modifierState;
            int fallbackDirection = 2;
            if (i == 1) {
                if (Math.abs(f) > Math.abs(f2)) {
                    // Positive velocity gives direction 1, otherwise 2; e.g. f = -500 with f2 =
                    // 100 gives 2.
                    int direction = f > 0.0f ? 1 : fallbackDirection;
                    View androidComposeView = composeViewCallback.view;
                    Class composeViewClass = androidComposeView.getClass();
                    FocusNavigator.moveFocus(androidComposeView, direction);
                    return true;
                }
            } else if (i == 2 && Math.abs(f2) > Math.abs(f)) {
                int direction = f2 > 0.0f ? 1 : fallbackDirection;
                View androidComposeView2 = composeViewCallback.view;
                Class composeViewClass = androidComposeView2.getClass();
                FocusNavigator.moveFocus(androidComposeView2, direction);
            }
        }
        // The fling is reported as handled in every case, even when focus did not move.
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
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
