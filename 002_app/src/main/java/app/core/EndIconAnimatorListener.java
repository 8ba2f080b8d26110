/*
 * Animator listener that shows the owner's end icon when a kind 0 animation starts and hides it
 * when a kind 1 animation ends; every other kind and phase falls back to the adapter's empty
 * defaults.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndIconAnimatorListener extends AnimatorListenerAdapter {

    public final InputLayoutHost owner;
    public final byte kind;

    public EndIconAnimatorListener(InputLayoutHost inputLayoutHost, byte b) {
        super();
        this.kind = b;
        this.owner = inputLayoutHost;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Showing at the start and hiding at the end keeps the icon visible for the whole
        // animation in both directions.
        switch (kind) {
            case 1:
                owner.textInputLayout.setEndIconVisible(false);
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0:
                owner.textInputLayout.setEndIconVisible(true);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
