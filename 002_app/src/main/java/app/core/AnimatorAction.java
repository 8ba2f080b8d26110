/*
 * Runs end-of-animation cleanup for one of several targets, with the kind byte deciding how the
 * shared target is cast and which fields or views are reset. Kind 1 applies a stored checked state
 * and then chains into a follow-up animation. Kind 4 hides a fading view and restores its alpha.
 * Any unlisted kind notifies a transition and detaches this listener. Cancellation does its own
 * work only for kind 0; every other kind defers to the adapter.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;
import com.ixnevan.remotecontrolviewlib.activity.M2MClientActivity;

// Shared animator listener; kind selects how target is cast and updated.
public final class AnimatorAction extends AnimatorListenerAdapter {
    /**
     * Routes both callbacks: 0 overlay layout, 1 check holder, 2 and 3 material behaviors, 4
     * client activity, any other value a Transition.
     */
    public final byte kind;
    public final Object target;

    public AnimatorAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        byte kind = this.kind;
        Object target = this.target;
                // Each case casts target to its own type, so a kind paired with the wrong target
                // fails with ClassCastException when the animation ends.
                switch (kind) {
                    case 0:
                        ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                        layout.L = null;
                        layout.v = false;
                        return;
                    case 1:
                        CheckAnimationHolder holder = (CheckAnimationHolder) target;
                        // The checked state is set before the next animation starts, so the
                        // follow-up begins from the updated view.
                        holder.checkView.setChecked(holder.checked);
                        holder.nextAnimation.start();
                        return;
                    case 2:
                        ((ExpandableTransformationBehavior) target).b = null;
                        return;
                    case 3:
                        ((HideBottomViewOnScrollBehavior) target).c = null;
                        return;
                    case 4:
                        // Throws NullPointerException on a null animator before anything is
                        // touched.
                        animation.getClass();
                        super.onAnimationEnd(animation);
                        M2MClientActivity activity = (M2MClientActivity) target;
                        View view = activity.fadingView;
                        // fadingView is null-checked on each read; 8 is View.GONE, and the alpha
                        // reset to 1 makes the view fully opaque if it is shown again.
                        if (view != null) {
                            view.setVisibility(8);
                        }
                        View viewAlpha = activity.fadingView;
                        if (viewAlpha != null) {
                            viewAlpha.setAlpha(1.0f);
                        }
                        return;
                    default:
                        ((Transition) target).onAnimationFinished();
                        // Removing the listener keeps it from firing again if the same animator is
                        // reused.
                        animation.removeListener(this);
                        return;
                }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Kind 0 resets the same fields as on end; other kinds do nothing extra on cancel.
        switch (kind) {
            case 0:
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                layout.L = null;
                layout.v = false;
                break;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }
}
