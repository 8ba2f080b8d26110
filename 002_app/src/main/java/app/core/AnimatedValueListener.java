/*
 * Animates the elevation of the host's drawable from the elevation it has when the first update
 * arrives to a target that subclasses supply through computeTargetValue. Start and end are
 * captured on the first update and cleared on end, so the same listener can drive a later run with
 * fresh values.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public abstract class AnimatedValueListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public boolean initialized;
    public float startValue;
    public float endValue;
    public final FabStateAnimator host;

    public AnimatedValueListener(FabStateAnimator fabStateAnimator) {
        this.host = fabStateAnimator;
    }

    /**
     * Default target of 0, which subclasses override. It is read once per run, on the first
     * update.
     */
    public float computeTargetValue() {
        return 0.0f;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The end value is also cut to a whole number before it is applied, and a null drawable
        // skips the update.
        float value = (int) this.endValue;
        ElevatedDrawable drawable = this.host.drawable;
        if (drawable != null) {
            drawable.setElevation(value);
        }
        this.initialized = false;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (!this.initialized) {
            ElevatedDrawable drawable = this.host.drawable;
            this.startValue = drawable == null ? 0.0f : drawable.state.elevation;
            this.endValue = computeTargetValue();
            this.initialized = true;
        }
        float f = this.endValue - this.startValue;
        // Cut to a whole number: start 2, end 7 and fraction 0.3 give 3.5, which is applied as 3.
        float value = (int) ((valueAnimator.getAnimatedFraction() * f) + this.startValue);
        ElevatedDrawable drawable2 = this.host.drawable;
        if (drawable2 != null) {
            drawable2.setElevation(value);
        }
    }
}
