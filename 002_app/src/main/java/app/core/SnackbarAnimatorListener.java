/*
 * Listens to a snackbar's show or hide animation and reports its end to the host, with a mode byte
 * selecting the callback. Modes 2 and 3 also fade the content layout's message and action views
 * when the animation starts, in and out respectively. Other modes keep the adapter's default start
 * behaviour.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    public final byte mode;
    public final ActionTarget2 host;

    @Override
    public void onAnimationStart(Animator animator) {
        // The fade-in starts 70 ms late and lasts 180 ms, ending 250 ms after start; alpha is set
        // to 0 first so it always begins invisible.
        if (mode == 2) {
            SnackbarContentLayout layout = host.contentLayout;
            layout.getMessageView().setAlpha(0f);
            layout.getMessageView().animate()
                    .alpha(1f)
                    .setDuration(180)
                    .setStartDelay(70)
                    .start();
            // Only a VISIBLE action view is animated, so a hidden action keeps its alpha.
            if (layout.getActionView().getVisibility() == View.VISIBLE) {
                layout.getActionView().setAlpha(0f);
                layout.getActionView().animate()
                        .alpha(1f)
                        .setDuration(180)
                        .setStartDelay(70)
                        .start();
            }
        } else if (mode == 3) {
            SnackbarContentLayout layout = host.contentLayout;
            // The fade-out begins from full opacity with no delay, so it runs alongside the hide
            // animation from its first frame.
            layout.getMessageView().setAlpha(1f);
            layout.getMessageView().animate()
                    .alpha(0f)
                    .setDuration(180)
                    .setStartDelay(0)
                    .start();
            if (layout.getActionView().getVisibility() == View.VISIBLE) {
                layout.getActionView().setAlpha(1f);
                layout.getActionView().animate()
                        .alpha(0f)
                        .setDuration(180)
                        .setStartDelay(0)
                        .start();
            }
        } else {
            super.onAnimationStart(animator);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte b = mode;
        ActionTarget2 actionTargetGoogle = host;
        // Modes 0 and 2 report shown; 1, 3 and any other value fall through to hidden.
        switch (b) {
            case 0:
                actionTargetGoogle.onShown();
                break;
            case 1:
                actionTargetGoogle.onHidden();
                break;
            case 2:
                actionTargetGoogle.onShown();
                break;
            default:
                actionTargetGoogle.onHidden();
        }
    }

    /**
     * Both constructors store only the host and the mode.
     */
    public SnackbarAnimatorListener(ActionTarget2 actionTargetGoogle, int i, byte b) {
        this.mode = b;
        this.host = actionTargetGoogle;
    }

    public SnackbarAnimatorListener(ActionTarget2 actionTargetGoogle, byte b) {
        this.mode = b;
        this.host = actionTargetGoogle;
    }
}
