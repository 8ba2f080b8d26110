/*
 * Callback that takes a view, its current insets and an IntRect2, and returns insets.
 */
package app.core;

import android.view.View;

public interface InsetsListener2 {
    androidx.core.view.WindowInsetsCompat onApplyInsets(View view, androidx.core.view.WindowInsetsCompat windowInsetsState, IntRect2 intRect2);
}
