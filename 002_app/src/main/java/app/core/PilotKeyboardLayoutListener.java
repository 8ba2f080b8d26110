package app.core;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnevan.remotecontrolviewlib.activity.PilotSessionActivity;

/**
 * Watches PilotSessionActivity's layout for the soft keyboard: while it is shown the system bars
 * show, once it is gone they are hidden again. The role of the R8-merged LayoutChangeListener2 case
 * 1, written beside it with the same body (the merged class keeps its cases).
 */
public final class PilotKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PilotSessionActivity activity;

    public PilotKeyboardLayoutListener(PilotSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        PilotSessionActivity activity = this.activity;
        Rect visibleFrame = new Rect();
        ConnectionArgs binding = activity.binding;
        if (binding == null) {
            // throw null is reached only if throwUninitialized returns.
            ObjectUtils.throwUninitialized("binding");
            throw null;
        }

        ((ConstraintLayout) binding.root).getWindowVisibleDisplayFrame(visibleFrame);

        // Part of the root height not covered by the visible frame.
        int hiddenHeight = ((ConstraintLayout) binding.root).getRootView().getHeight() - (visibleFrame.bottom - visibleFrame.top);
        Rect decorFrame = new Rect();
        activity.getWindow().peekDecorView().getWindowVisibleDisplayFrame(decorFrame);
        int top = decorFrame.top;
        int identifier = Resources.getSystem().getIdentifier("navigation_bar_height", "dimen", "android");
        // Counted as keyboard when the hidden part exceeds the frame top plus the navigation bar
        // height, or 0 if that resource is absent. Example: 2400 root, 1600 visible, top 80 and bar
        // 130 give 800 > 210.
        boolean keyboardShown = hiddenHeight > top + (identifier != 0 ? Resources.getSystem().getDimensionPixelSize(identifier) : 0);

        // focusDelayPending holds the last keyboard state, so bars change only on a transition.
        if (activity.focusDelayPending != keyboardShown) {
            if (keyboardShown) {
                // API 30 and up shows the bars through the insets controller; older versions clear
                // all systemUiVisibility flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsController = activity.getWindow().getInsetsController();
                    if (insetsController != null) {
                        insetsController.show(WindowInsets.Type.navigationBars() | WindowInsets.Type.statusBars());
                    }
                } else {
                    activity.getWindow().getDecorView().setSystemUiVisibility(0);
                }
            } else {
                activity.configureWindowInsets();
            }
        }

        activity.focusDelayPending = keyboardShown;
    }
}
