/*
 * Animator update listener that copies each animated value onto the target's view as alpha,
 * uniform scale or vertical translation. A mode byte fixed at construction picks which one, and
 * the target's handler is never involved in the update itself.
 */
package app.core;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;

public final class AnimatorUpdateDispatcher
implements ValueAnimator.AnimatorUpdateListener {
    public final byte mode;
    public final ActionTarget2 target;

    public AnimatorUpdateDispatcher(ActionTarget2 actionTarget2, byte by2) {
        this.mode = by2;
        this.target = actionTarget2;
    }

    /**
     * The int argument is ignored, and this constructor always selects mode 2, vertical
     * translation.
     */
    public AnimatorUpdateDispatcher(ActionTarget2 actionTarget2, int n11) {
        this.mode = (byte) 2;
        this.target = actionTarget2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte mode = this.mode;
        ActionTarget2 target = this.target;
        switch (mode) {
            case 0:
                // Modes 0 and 1 expect the animator to produce Float values, because any other
                // boxed type fails the cast.
                target.view.setAlpha((Float) valueAnimator.getAnimatedValue());
                return;
            case 1: {
                float scale = (Float) valueAnimator.getAnimatedValue();
                View view = target.view;
                view.setScaleX(scale);
                view.setScaleY(scale);
                return;
            }
            case 2: {
                // Mode 2 expects Integer values, so the animator must be built from int values.
                int translation = (Integer) valueAnimator.getAnimatedValue();
                Handler handler = ActionTarget2.mainHandler;
                target.view.setTranslationY(translation);
                return;
            }
            // Any mode other than 0, 1 or 2 behaves exactly like mode 2.
            default: {
                int translation = (Integer) valueAnimator.getAnimatedValue();
                Handler handler = ActionTarget2.mainHandler;
                target.view.setTranslationY(translation);
                return;
            }
        }
    }
}
