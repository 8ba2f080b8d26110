/*
 * Turns pointer events in view coordinates into bitmap pixel positions and reports them to a
 * TouchCallback with an inferred action code and a press duration. The gesture state is shared
 * with the base detector and updated by compare-and-set loops, which retry until no other write
 * has slipped in.
 */
package app.core;

import android.os.SystemClock;

public final class PointerEventReporter extends BaseGestureDetector {

    public long pressStartTime;
    public final TouchCallback callback;

    public PointerEventReporter(Disposable disposableScope, TouchCallback callback) {
        super(disposableScope);
        this.callback = callback;
        // atomically clear the active flag of the gesture state
        MutableStateHolder state = this.state;
        Object current;
        GestureState gestureState;
        do {
            current = state.getValue();
            gestureState = (GestureState) current;
        } while (!state.compareAndSet(current, GestureState.copy(gestureState, null, null, false, 3)));
    }

    @Override
    public final void handlePointerEvent(int pointerId, int relX, int relY, int rawAction, int pointerCount) {
        MutableStateHolder state = this.state;
        if (((GestureState) state.getValue()).active) {
            Object current;
            GestureState gestureState;
            do {
                current = state.getValue();
                gestureState = (GestureState) current;
            } while (!state.compareAndSet(current, GestureState.copy(gestureState, null, null, false, 3).withPosition(0.0F, 0.0F)));
        }

        int duration;
        int inferredAction;
        // rawAction 2 with exactly one pointer becomes 5 and restarts the timer. Every other event
        // becomes 4 with the milliseconds since that restart, counted from boot if no restart has
        // happened yet.
        if (rawAction == 2 && pointerCount == 1) {
            inferredAction = 5;
            pressStartTime = SystemClock.uptimeMillis();
            duration = 0;
        } else {
            inferredAction = 4;
            duration = (int) (SystemClock.uptimeMillis() - pressStartTime);
        }

        ViewportState viewport = getViewport();
        // A missing viewport or bitmap size drops the event, after the timer has already been
        // updated.
        if (viewport == null) {
            return;
        }
        StateHolder bitmapSizeStateFlow = bitmapSizeState;
        if (bitmapSizeStateFlow == null) {
            return;
        }
        BitmapDimension bitmapSize = (BitmapDimension) bitmapSizeStateFlow.getValue();
        if (bitmapSize == null) {
            return;
        }

        // The offset shifts the position and the scale divides it down, then it is clamped to
        // width - 2: relX 100, offsetX 50 and scaleX 2 give 75, which a 60-pixel-wide bitmap
        // clamps to 58.
        float mappedX = Math.max(0.0F, relX + viewport.offsetX) / viewport.scaleX;
        int maxWidth = bitmapSize.width;
        if (mappedX > maxWidth - 2) {
            mappedX = maxWidth - 2;
        }
        float mappedY = Math.max(0.0F, relY + viewport.offsetY) / viewport.scaleY;
        int maxHeight = bitmapSize.height;
        if (mappedY > maxHeight - 2) {
            mappedY = maxHeight - 2;
        }

        int finalX = (int) mappedX;
        int finalY = (int) mappedY;
        callback.report(pointerId, finalX, finalY, rawAction, inferredAction, duration);
    }
}
