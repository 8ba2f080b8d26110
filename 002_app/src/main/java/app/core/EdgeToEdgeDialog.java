/*
 * Full-screen dialog whose window takes its settings from an anchor view. The constructor themes
 * the context, drops the title and background, and installs a DialogComposeView carrying the
 * anchor's lifecycle, view-model-store and saved-state owners. updateWindow runs once from the
 * constructor and can be called again with new values. It mirrors the anchor window's FLAG_SECURE
 * and sets layout direction, full-size layout, soft-input mode and system bar appearance. A
 * consumed touch runs the stored callback, and cancel does nothing.
 */
package app.core;

import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class EdgeToEdgeDialog extends BaseDialog {
    public final View anchorView;
    public Function0 onTouchCallback;
    public LayoutConfig dialogParams;
    public long colorValue;
    public final DialogComposeView composeView;

    public EdgeToEdgeDialog(Function0 onTouchCallback, LayoutConfig dialogParams,
                            long edgeToEdgeColor, View anchorView, ImageSource layoutDirection,
                            DensityConverter density, UUID dialogId) {
        // anchorView must be non-null, since its context is read before any field is assigned.
        super(new ContextThemeWrapper(anchorView.getContext(), R.style.EdgeToEdgeFloatingDialogWindowTheme), 0);
        this.onTouchCallback = onTouchCallback;
        this.dialogParams = dialogParams;
        this.colorValue = edgeToEdgeColor;
        this.anchorView = anchorView;

        Window window = getWindow();
        if (window == null) {
            IllegalStateReporter.throwIllegalState(
                    "Dialog has no window");
        }
        // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView
        // runs below.
        window.requestFeature(1);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        UiHelpers5.setLightStatusBar(window, false);
        DialogComposeView dialogView = new DialogComposeView(getContext());
        // The tag value includes dialogId, so each dialog's saveable state gets its own key.
        dialogView.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + dialogId);
        dialogView.setClipChildren(false);
        dialogView.setElevation(density.dpToPx(8.0f));
        dialogView.setOutlineProvider(new ClipOutlineProvider((byte) 1));
        this.composeView = dialogView;
        setContentView(composeView);
        // The three view-tree owners are taken from the anchor, so composed content in the dialog
        // follows the anchor's lifecycle, view models and saved state.
        composeView.setTag(R.id.view_tree_lifecycle_owner, UiHelpers5.findLifecycleOwner(anchorView));
        composeView.setTag(R.id.view_tree_view_model_store_owner, ComposeHelpers3.findViewTreeOwner(anchorView));
        composeView.setTag(R.id.view_tree_saved_state_registry_owner, Preconditions2.findSavedStateRegistryOwner(
                anchorView));
        updateWindow(this.onTouchCallback, this.dialogParams, this.colorValue, layoutDirection);
    }

    /**
     * Left empty, so calls to cancel() never close the dialog.
     */
    @Override
    public final void cancel() {
    }

    public final void updateWindow(Function0 onTouchCallback, LayoutConfig dialogParams, long edgeToEdgeColor,
                                   ImageSource layoutDirection) {
        ViewGroup.LayoutParams rootLp;

        this.onTouchCallback = onTouchCallback;
        this.dialogParams = dialogParams;
        this.colorValue = edgeToEdgeColor;
        View rootView = anchorView.getRootView();
        rootLp = rootView.getLayoutParams();
        WindowManager.LayoutParams p = rootLp instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) rootLp : null;
        // Reads the anchor's root window parameters; if those parameters are not
        // WindowManager.LayoutParams, the flag is treated as off.
        boolean isSecure = p != null && (p.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;

        Window window = getWindow();
        window.getClass();
        // setFlags changes only the bits in the mask, FLAG_SECURE here: passing FLAG_SECURE sets
        // it, and passing its complement clears it.
        window.setFlags(isSecure ? WindowManager.LayoutParams.FLAG_SECURE : ~WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        int direction;
        // Ordinal 0 maps to layout direction 0 (left-to-right) and ordinal 1 to 1 (right-to-left).
        // Any other ordinal goes to ErrorHandler.throwNoSuchElement and returns before the window
        // is touched further.
        switch (layoutDirection.ordinal()) {
            case 0:
                direction = 0;
                break;
            case 1:
                direction = 1;
                break;
            default:
                ErrorHandler.throwNoSuchElement();
                return;
        }
        composeView.setLayoutDirection(direction);
        Window window2 = getWindow();
        if (window2 != null) {
            // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
            window2.setLayout(-1, -1);
        }

        Window window3 = getWindow();
        if (window3 != null) {
            // 48 is SOFT_INPUT_ADJUST_NOTHING, used from API 30; 16 is SOFT_INPUT_ADJUST_RESIZE,
            // used on older versions.
            window3.setSoftInputMode(Build.VERSION.SDK_INT >= 30 ? 48 : 16);
        }

        Window mWindow = getWindow();
        mWindow.getClass();
        Window rootWindow = getWindow();
        rootWindow.getClass();
        View decorView = rootWindow.getDecorView();
        SessionHolder sessionHolder = new SessionHolder(decorView);
        // Three controllers are chosen by SDK level: 35 and up, 30 to 34, and below 30, with the
        // last two differing only in the byte argument.
        BarsAppearanceController controller = Build.VERSION.SDK_INT >= 35 ?
                new SystemBarsControllerApi35(mWindow, sessionHolder, (byte) 1) :
                Build.VERSION.SDK_INT >= 30 ?
                        new SystemBarsController(mWindow, sessionHolder, (byte) 1) :
                        new SystemBarsController(mWindow, sessionHolder, (byte) 0);

        // Both calls get the same flag, which comes from whether edgeToEdgeColor counts as dark.
        boolean isDark = UiHelpers6.isDarkColor(edgeToEdgeColor);
        controller.setSelected(isDark);
        controller.setVisible(isDark);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Dialog's default handler returns true for an outside touch that would cancel. Because
        // cancel is empty here, this callback is what responds to that touch.
        boolean result = super.onTouchEvent(event);
        if (result) {
            this.onTouchCallback.invoke();
        }
        return result;
    }
}
