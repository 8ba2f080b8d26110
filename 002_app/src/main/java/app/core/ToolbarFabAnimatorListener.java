package app.core;

import android.animation.Animator;
import android.view.View;

import com.ixnevan.libs.materialtoolbar.fab.ToolbarItemViewFab;

/**
 * The slide animations of one toolbar mini FAB: kind 0 (slide out) makes a visible entry's FAB
 * GONE at the end, kind 1 (slide in) makes it VISIBLE at the start and relayouts at the end.
 * Kinds 0 and 1 of the R8-merged FabAnimatorListener, written beside it with the same bodies (that
 * class keeps its cases and its progress-ring kind).
 */
public final class ToolbarFabAnimatorListener implements Animator.AnimatorListener {
    public final byte eventType;
    public final ToolbarItemViewFab fab;

    public ToolbarFabAnimatorListener(ToolbarItemViewFab fab, byte eventType) {
        this.eventType = eventType;
        this.fab = fab;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.eventType) {
            case 0:
                // A FAB without its entry fails as an uninitialized "viewModel".
                DrawableEntry entry = this.fab.visibilityListener;
                if (entry == null) {
                    ObjectUtils.throwUninitializedProperty("viewModel");
                    throw null;
                }
                if (entry.isChecked()) {
                    this.fab.setVisibility(View.GONE);
                }
                break;
            default:
                this.fab.requestLayout();
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (this.eventType == 1) {
            DrawableEntry entry = this.fab.visibilityListener;
            if (entry == null) {
                ObjectUtils.throwUninitializedProperty("viewModel");
                throw null;
            }
            if (entry.isChecked()) {
                this.fab.setVisibility(View.VISIBLE);
            }
        }
    }
}
