/*
 * Bridges platform window insets to an OnApplyInsetsListener. It wraps each WindowInsets as an
 * InsetsWrapper before the listener sees it, then converts the listener's result back to platform
 * insets.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsListenerAdapter implements View.OnApplyWindowInsetsListener {
    public InsetsWrapper lastInsets;
    public final OnApplyInsetsListener listener;
    public final View view;

    public WindowInsetsListenerAdapter(View view, OnApplyInsetsListener listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        InsetsWrapper compatInsets = InsetsWrapper.fromPlatform(insets, v);
        int i = Build.VERSION.SDK_INT;
        // Below API 30 the insets first go through the dispatch helper. When they equal the last
        // stored ones, the listener's result is returned without storing them again or requesting
        // a new pass.
        if (i < 30) {
            WindowInsetsCompatHelper.dispatchWindowInsets(insets, this.view);
            if (compatInsets.equals(this.lastInsets)) {
                return this.listener.applyInsetMargins(v, compatInsets).toPlatform();
            }
        }
        this.lastInsets = compatInsets;
        InsetsWrapper result = this.listener.applyInsetMargins(v, compatInsets);
        if (i >= 30) {
            return result.toPlatform();
        }
        WeakHashMap weakHashMap = ViewCompatTags.registry;
        // Below API 30, a new insets pass is requested after each changed set of insets.
        v.requestApplyInsets();
        return result.toPlatform();
    }
}
