package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps the file browser page above the keyboard: the page's own layout margins, taken once, plus
 * the keyboard's insets, on every insets pass; the insets go on unchanged (the screen pads its
 * container with the system bars itself). Written from the file browser page, which names it
 * (the system bars are the screen's WindowInsetsPaddingListener's).
 */
public final class MarginInsetsListener implements OnApplyWindowInsetsListener {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public MarginInsetsListener(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets keyboard = windowInsets.getInsets(WindowInsetsCompat.Type.ime());
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.leftMargin = this.left + keyboard.left;
            params.topMargin = this.top + keyboard.top;
            params.rightMargin = this.right + keyboard.right;
            params.bottomMargin = this.bottom + keyboard.bottom;
            view.setLayoutParams(params);
        }
        return windowInsets;
    }
}
