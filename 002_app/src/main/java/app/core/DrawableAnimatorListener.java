/*
 * Feeds each frame of a float animation into a drawable's alpha: the value is applied to the
 * shared AlphaState, passed to the drawable's update, and the drawable is then invalidated so it
 * redraws.
 */
package app.core;

import android.animation.ValueAnimator;

public final class DrawableAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AlphaSetter drawable;
    public final AlphaState state;

    public DrawableAnimatorListener(AlphaSetter drawable, AlphaState state) {
        this.drawable = drawable;
        this.state = state;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        Object animatedValue = animator.getAnimatedValue();
        // The animator must produce Float values, or this cast throws.
        float alpha = ((Float) animatedValue).floatValue();
        AlphaState state = this.state;
        AlphaSetter.apply(alpha, state);
        this.drawable.update(alpha, state, false);
        this.drawable.invalidateSelf();
    }
}
