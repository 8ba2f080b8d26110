/*
 * Swaps two views around a fade animation. An appearing instance acts only when the animation
 * starts, and a disappearing instance acts only when it ends.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeTransitionListener extends AnimatorListenerAdapter {
    public final boolean isAppearing;
    public final View outView;
    public final View inView;

    public FadeTransitionListener(final boolean isAppearing, final View outView, final View inView) {
        super();
        this.isAppearing = isAppearing;
        this.outView = outView;
        this.inView = inView;
    }

    public final void onAnimationEnd(Animator animator) {
        // After a disappearing fade, outView is hidden and inView is shown again at full opacity.
        if (!isAppearing) {
            outView.setVisibility(View.INVISIBLE);
            inView.setAlpha(1.0f);
            inView.setVisibility(View.VISIBLE);
        }
    }

    public final void onAnimationStart(Animator animator) {
        // Before an appearing fade, outView is made visible and inView is made both transparent
        // and invisible.
        if (isAppearing) {
            outView.setVisibility(View.VISIBLE);
            inView.setAlpha(0.0f);
            inView.setVisibility(View.INVISIBLE);
        }
    }
}
