package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Puts the navigation bar and keyboard insets into the view's four margins and consumes them, so
 * a chat page ends above the keyboard. This is the chat pages' insets listener: the conversation
 * page names it as the R8-merged InsetsListener's kind 7 (no such case is in the tree), the add
 * participant page as IllegalStateReporter's kind 6, whose body this is, written beside it with
 * androidx's WindowInsetsCompat.
 */
public final class InsetsMarginListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Type mask 10: navigation bars and the keyboard.
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.ime());
        // Throws ClassCastException when the view's layout params do not carry margins.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.leftMargin = insets.left;
        marginLayoutParams.rightMargin = insets.right;
        marginLayoutParams.topMargin = insets.top;
        marginLayoutParams.bottomMargin = insets.bottom;
        view.setLayoutParams(marginLayoutParams);
        return WindowInsetsCompat.CONSUMED;
    }
}
