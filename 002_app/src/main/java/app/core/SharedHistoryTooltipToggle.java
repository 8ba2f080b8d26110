package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

/**
 * The empty room's info button: shows or hides the shared-history tooltip with a 300 ms fade. This
 * is kind 6 of the R8-merged io.sentry.android.core.p2 (its `container` is the logic's
 * sharedHistoryTooltip, its VisibilityAction kinds 2 / 3 set GONE at the end of the fade-out and
 * VISIBLE at the start of the fade-in, as the older chat generation's toggleGroupVisibility does),
 * written here with the same body; p2 keeps it.
 */
public final class SharedHistoryTooltipToggle implements View.OnClickListener {
    public final ChatEmptyRoomLogic logic;

    public SharedHistoryTooltipToggle(ChatEmptyRoomLogic logic) {
        this.logic = logic;
    }

    @Override
    public final void onClick(View view) {
        ViewGroup tooltip = this.logic.sharedHistoryTooltip;
        // A null tooltip, or a null result anywhere in the animator chain, skips the animation.
        if (tooltip != null && tooltip.getVisibility() == View.VISIBLE) {
            tooltip.animate().alpha(0.0f).setDuration(300L).withEndAction(() -> tooltip.setVisibility(View.GONE)).start();
        } else if (tooltip != null) {
            ViewPropertyAnimator animate = tooltip.animate();
            ViewPropertyAnimator alpha;
            ViewPropertyAnimator duration;
            ViewPropertyAnimator withStartAction;
            if (animate != null && (alpha = animate.alpha(1.0f)) != null && (duration = alpha.setDuration(300L)) != null
                    && (withStartAction = duration.withStartAction(() -> tooltip.setVisibility(View.VISIBLE))) != null) {
                withStartAction.start();
            }
        }
    }
}
