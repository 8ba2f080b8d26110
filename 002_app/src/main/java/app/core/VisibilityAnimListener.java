/*
 * Animator listener that writes targetState into the owner's displayState both when the animation
 * starts and when it ends. The state therefore holds the target during the run and is written
 * again at the end.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimListener extends AnimatorListenerAdapter
{
    public final DisplayStateOwner owner;
    public final int targetState;

    public VisibilityAnimListener(final DisplayStateOwner owner, final int targetState) {
        this.owner = owner;
        this.targetState = targetState;
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        this.owner.displayState = this.targetState;
    }
    
    @Override
    public final void onAnimationStart(final Animator animator) {
        this.owner.displayState = this.targetState;
    }
}
