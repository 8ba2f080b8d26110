/*
 * Finishes an action-bar visibility animation on the shared ActionBarController. Mode 0 completes
 * hiding the container; any other mode only clears the running animation and requests a new
 * layout.
 */
package app.core;

import android.view.View;

import java.util.WeakHashMap;

public final class TransitionEndCallback extends VisibilityAnimationListener {
    public final byte mode;
    public final ActionBarController host;

    public TransitionEndCallback(ActionBarController host, byte mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onAnimationEnd() {
        ActionBarController actionBar = this.host;
        switch (this.mode) {
            case 0:
                // Translations are reset only when content animations are enabled and a content
                // view exists; otherwise the container keeps its translation.
                if (actionBar.contentAnimationsEnabled) {
                    View contentView = actionBar.contentView;

                    if (contentView != null) {
                        contentView.setTranslationY(0.0F);
                        actionBar.containerView.setTranslationY(0.0F);
                    }
                }

                // 8 is View.GONE, so the container is hidden and is no longer marked as
                // transitioning.
                actionBar.containerView.setVisibility(8);
                actionBar.containerView.setTransitioning(false);
                actionBar.currentAnimation = null;
                ActionModeCallback callback = actionBar.deferredModeCallback;

                // The deferred action mode is finished once, and then both deferred fields are
                // cleared, so a later end callback cannot finish it again.
                if (callback != null) {
                    callback.onModeFinished(actionBar.deferredActionMode);
                    actionBar.deferredActionMode = null;
                    actionBar.deferredModeCallback = null;
                }

                View overlayLayout = actionBar.overlayLayout;
                if (overlayLayout != null) {
                    WeakHashMap viewMap = ViewCompatStore.viewMap;
                    overlayLayout.requestApplyInsets();
                }

                return;
            default:
                actionBar.currentAnimation = null;
                actionBar.containerView.requestLayout();
        }
    }
}
