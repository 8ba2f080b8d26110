/*
 * Drives a FloatingActionButton's elevation through a StateListAnimator, giving each of the six
 * or2 state sets its own animator. Every animator sets elevation instantly and animates
 * translationZ over 100 ms with the shared or2.z interpolator.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.core.or2;

public final class FabStateAnimator extends or2 {
    @Override // o.or2
    public final void d(float f, float f2, float f3) {
        // Example d(6, 8, 12): state A raises translationZ to 12, B, C and D to 8, E drops it back
        // to 0, and F zeroes both; elevation is 6 everywhere except F.
        StateListAnimator stateListAnimator = new StateListAnimator();
        stateListAnimator.addState(or2.A, createElevationAnimator(f, f3));
        stateListAnimator.addState(or2.B, createElevationAnimator(f, f2));
        stateListAnimator.addState(or2.C, createElevationAnimator(f, f2));
        stateListAnimator.addState(or2.D, createElevationAnimator(f, f2));
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList arrayList = new ArrayList();
        FloatingActionButton floatingActionButton = this.t;
        arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, "elevation", f).setDuration(0L));
        arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, 0.0f).setDuration(100L));
        // Sequential rather than together: elevation is set first, then translationZ animates back
        // to 0.
        animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
        animatorSet.setInterpolator(or2.z);
        stateListAnimator.addState(or2.E, animatorSet);
        stateListAnimator.addState(or2.F, createElevationAnimator(0.0f, 0.0f));
        floatingActionButton.setStateListAnimator(stateListAnimator);
        // g() runs when the w flag of the button held in u.n is set, or when f is set and the
        // button's size dimension is below k.
        if (((FloatingActionButton) this.u.n).w || (this.f && floatingActionButton.getSizeDimension() < k)) {
            g();
        }
    }

    /**
     * Plays the instant elevation change together with the 100 ms translationZ change.
     */
    public final AnimatorSet createElevationAnimator(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        FloatingActionButton floatingActionButton = this.t;
        animatorSet.play(ObjectAnimator.ofFloat(floatingActionButton, "elevation", f).setDuration(0L)).with(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, f2).setDuration(100L));
        animatorSet.setInterpolator(or2.z);
        return animatorSet;
    }

    public FabStateAnimator(FloatingActionButton floatingActionButton, RenderingAdapter renderingAdapter) {
        super(floatingActionButton, renderingAdapter);
    }
}
