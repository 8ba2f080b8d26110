package app.core;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The insets listener of a login screen's root view (the in-app purchase login names it as the
 * R8-merged ErrorThrower2's kind 23, whose body is not in the tree; written from its caller): the
 * system bars' insets become the root's padding, so the toolbar and the page stay clear of them.
 */
public final class LoginScreenInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }
}
