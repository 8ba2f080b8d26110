package app.core;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * Delayed steps of the selection clip's animations, by kind: 0 stops the clip's shaking (skipped
 * once the page's clip is gone), 1 fades the clip's hint bubble out slowly and takes it from the
 * layout at the end. Written from the older file-transfer page (its clip runnable and
 * BubbleHideRunnable / BubbleHideListener), which the page names BubbleRunnable.
 */
public final class BubbleRunnable implements Runnable, Animation.AnimationListener {
    public final FileTransferFragment fragment;
    public final View view;
    public final int kind;

    public BubbleRunnable(FileTransferFragment fragment, View view, int kind) {
        this.fragment = fragment;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View view = this.view;
        if (view == null) {
            return;
        }
        if (this.kind == 0) {
            if (this.fragment.selectionClip != null) {
                view.clearAnimation();
            }
            return;
        }
        Animation fadeOut = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_out_slow);
        fadeOut.setAnimationListener(this);
        view.startAnimation(fadeOut);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the bubble no longer takes layout space once faded.
        this.view.setVisibility(View.GONE);
    }
}
