package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.ixnevan.libs.materialtoolbar.ToolbarViewMovable;

/**
 * Keeps the session toolbar clear of a display cutout: its left and right margins follow the
 * cutout's safe insets. The R8-merged MultiDispatcher's onApplyWindowInsets, written beside it with
 * the same body (MultiDispatcher keeps it).
 */
public final class WindowInsetsHandler implements OnApplyWindowInsetsListener {
    public final PilotSessionContainerFragment fragment;

    public WindowInsetsHandler(PilotSessionContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The margins move only when there is a cutout and a binding. The insets are returned
        // unchanged either way.
        DisplayCutoutCompat cutout = insets.getDisplayCutout();
        if (cutout != null) {
            FragmentPilotSessionContainerBinding binding = this.fragment.getBinding();
            if (binding != null) {
                ToolbarViewMovable toolbar = binding.sessionToolbar;
                ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
                ConstraintLayout.LayoutParams params = null;
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    params = (ConstraintLayout.LayoutParams) layoutParams;
                }
                if (params != null) {
                    params.leftMargin = cutout.getSafeInsetLeft();
                    params.rightMargin = cutout.getSafeInsetRight();
                }
                toolbar.setLayoutParams(params);
            }
        }
        return insets;
    }
}
