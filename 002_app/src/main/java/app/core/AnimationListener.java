/*
 * One animator listener serving two owners, chosen by the constructor: kind 0 drives a
 * ScrollbarController and kind 1 a ButtonAnimator. For kind 0, a cancel sets a flag so that the
 * following end callback only clears it. Otherwise the end callback reads the final animated value
 * to choose state 0 or state 2. For kind 1, start applies visibility with the stored flag, sets
 * state 2 and records the animator; end resets state to 0 and drops the animator reference.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final Object target;
    /**
     * For kind 0 this marks a cancel until the next end callback. For kind 1 it holds the
     * constructor's flag, which is passed to applyVisibility on start and never changed.
     */
    public boolean cancelled;

    public AnimationListener(ButtonAnimator buttonAnimator, boolean z) {
        this.kind = (byte) 1;
        this.target = buttonAnimator;
        this.cancelled = z;
    }

    public AnimationListener(ScrollbarController controller) {
        this.kind = (byte) 0;
        this.target = controller;
        this.cancelled = false;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
        switch (this.kind) {
            case 0:
                // Kind 1 ignores cancels here; its end callback still runs and resets the button
                // state.
                this.cancelled = true;
                return;
            default:
                super.onAnimationCancel(animation);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ScrollbarController controller = (ScrollbarController) obj;
                if (this.cancelled) {
                    this.cancelled = false;
                    return;
                } else if (((Float) controller.valueAnimator.getAnimatedValue()).floatValue() == 0.0f) {
                    controller.animState = 0;
                    controller.applyState(0);
                    return;
                } else {
                    controller.animState = 2;
                    controller.view.invalidate();
                    return;
                }
            default:
                ButtonAnimator buttonAnimator = (ButtonAnimator) obj;
                buttonAnimator.state = 0;
                buttonAnimator.animator = null;
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                ButtonAnimator buttonAnimator = (ButtonAnimator) this.target;
                // Visibility 0 is applied before the state and animator fields are set, using the
                // flag given at construction.
                buttonAnimator.host.applyVisibility(0, this.cancelled);
                buttonAnimator.state = 2;
                buttonAnimator.animator = animator;
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
