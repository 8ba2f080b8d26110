/*
 * On each layout pass, reports the height hidden below the visible window frame, or 0 when that
 * height is 15% of the view height or less.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final IntValueState keyboardListener;

    public KeyboardVisibilityListener(View rootView, IntValueState keyboardListener) {
        this.rootView = rootView;
        this.keyboardListener = keyboardListener;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.rootView;
        view.getWindowVisibleDisplayFrame(rect);
        int screenHeight = view.getHeight();
        int keypadHeight = screenHeight - rect.bottom;
        // For a height of 2000, a bottom of 1200 leaves 800, which is above 300, so 800 is
        // reported. A bottom of 1950 leaves 50, so 0 is reported.
        int appliedValue = keypadHeight > screenHeight * 0.15 ? keypadHeight : 0;
        this.keyboardListener.setIntValue(appliedValue);
    }
}
