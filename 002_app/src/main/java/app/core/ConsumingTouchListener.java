/*
 * Touch listener whose onTouch returns true for every event, so the view it is attached to
 * consumes each touch whatever the kind.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener {
    public final byte kind;

    public ConsumingTouchListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View itemView, MotionEvent event) {
        // Every variant consumes the touch event.
        return true;
    }
}
