/*
 * Completes the fade-out started by BubbleHideRunnable: when the animation ends it sets that
 * runnable's bubble view to GONE, so it takes no layout space; start and repeat events do nothing.
 */
package com.ixnevan.remotecontrolviewlib.fragment.filetransfer;

import android.view.View;
import android.view.animation.Animation;

public class BubbleHideListener implements Animation.AnimationListener {
    public final BubbleHideRunnable runnable;

    public BubbleHideListener(BubbleHideRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        runnable.bubble.setVisibility(View.GONE);
    }
}
