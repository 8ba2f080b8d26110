package app.core;

import android.view.View;

public interface InsetsListener2 {
    /**
     * Receives the view, current insets and an IntRect2, and returns the insets to use.
     */
    WindowInsetsState onApplyInsets(View view, WindowInsetsState windowInsetsState, IntRect2 intRect2);
}
