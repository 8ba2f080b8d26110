/*
 * Static helpers that install an insets listener on a view, compute system window insets into a
 * rect, and forward insets to a listener kept in a view tag. The fallback in the first helper and
 * the lookup in the last one both read the same animation-callback tag.
 */
package app.core;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.ixnevan.teamviewer.market.mobile.R;

import app.core.ss8;

public abstract class WindowInsetsCompatHelper {

    public static void setWindowInsetsListener(View view, OnApplyInsetsListener onApplyInsetsListener) {
        WindowInsetsListenerAdapter windowInsetsListenerAdapter;
        // A null listener gives a null adapter; on older versions that clears the stored tag, and
        // unless compat dispatch is set, the tagged fallback listener is installed.
        if (onApplyInsetsListener != null) {
            windowInsetsListenerAdapter = new WindowInsetsListenerAdapter(view, onApplyInsetsListener);
        } else {
            windowInsetsListenerAdapter = null;
        }
        // Below API 30 the adapter is also kept in a tag, including when it is null.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, windowInsetsListenerAdapter);
        }
        // When the compat dispatch tag is set, the view's own listener is left alone.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (windowInsetsListenerAdapter != null) {
            view.setOnApplyWindowInsetsListener(windowInsetsListenerAdapter);
            return;
        }
        // Without an adapter, the listener from the animation-callback tag is installed; if that
        // tag is empty, the view's listener is cleared.
        view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
    }

    public static ss8 computeWindowInsets(View view, ss8 windowInsetsCompat, Rect rect) {
        WindowInsets insets = windowInsetsCompat.f();
        if (insets != null) {
            // view.computeSystemWindowInsets fills rect with the insets it consumes; the remaining
            // insets are wrapped again for this view through ss8.g.
            return ss8.g(view.computeSystemWindowInsets(insets, rect), view);
        }
        // Without platform insets, rect is emptied and the input is returned unchanged.
        rect.setEmpty();
        return windowInsetsCompat;
    }

    public static void dispatchWindowInsets(WindowInsets windowInsets, View view) {
        // Does nothing when no listener is stored under that tag.
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }
}
