/*
 * Animator update listener that, on each animation frame, invalidates the parent of the owner
 * controller's root view so that the parent is redrawn while the animation runs.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatedInvalidator implements ValueAnimator.AnimatorUpdateListener {
    public final LoginWebView owner;
    public final View view;

    public AnimatedInvalidator(LoginWebView loginWebView, View view) {
        this.owner = loginWebView;
        this.view = view;
    }

    /**
     * Assumes the owner's controller is a ViewController whose root view already has a View
     * parent.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((View) ((ViewController) this.owner.controller).rootView.getParent()).invalidate();
    }
}
