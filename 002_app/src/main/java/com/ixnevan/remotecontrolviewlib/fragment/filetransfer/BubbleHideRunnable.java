/*
 * Hides a bubble view with a slow fade: run() loads the fade_out_slow animation with the held
 * activity, attaches a BubbleHideListener and starts the animation on the bubble.
 */
package com.ixnevan.remotecontrolviewlib.fragment.filetransfer;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.core.FileTransferFragment;
import com.ixnevan.teamviewer.market.mobile.R;

public class BubbleHideRunnable implements Runnable
{
    public final Activity activity;
    public final View bubble;

    public BubbleHideRunnable(FileTransferFragment fragment, Activity activity, View bubble) {
        this.activity = activity;
        this.bubble = bubble;
    }

    @Override
    public void run() {
        Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_out_slow);
        // The listener is what sets the view to GONE; without it the bubble would still be VISIBLE
        // after the animation finishes.
        loadAnimation.setAnimationListener(new BubbleHideListener(this));
        bubble.startAnimation(loadAnimation);
    }
}
