/*
 * Floating action button used as a toolbar item, which slides and fades in or out by its own
 * height. bindViewModel must run before any show or hide animation starts, because both listeners
 * read the bound view model through getViewModel, and that throws when none is bound. The
 * startHidden flag, set by bindViewModel, makes the first show begin one button height below its
 * resting place.
 */
package com.ixnevan.materialtoolbar.fab;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import o.DefaultArgsMarker;
import kotlin.jvm.internal.Intrinsics;
import o.ToolbarItem;
import o.ToolbarItemViewModel;

public final class ToolbarItemViewFab extends FloatingActionButton
        implements ToolbarItem {
    public ToolbarItemViewModel viewModel;
    /**
     * True until the first show after binding with visible false; it tells show to move the button
     * below its resting spot before sliding in.
     */
    public boolean startHidden;

    public ToolbarItemViewFab(Context context) {
        this(context, null, 0, 6, null);
    }

    public ToolbarItemViewFab(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ToolbarItemViewFab(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public ImageView getImageView() {
        return this;
    }

    public final void bindViewModel(ToolbarItemViewModel viewModel, boolean visible) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.startHidden = !visible;
    }

    @Override
    public void show() {
        if (this.startHidden) {
            // The start offset equals the current height, so the slide-up covers exactly the
            // button's height; this happens once, then the flag clears.
            this.setTranslationY(this.getHeight());
            this.startHidden = false;
        }
        this.animate().alpha(1.0F).translationY(0.0F).setListener(new ShowAnimatorListener(this)).start();
    }

    @Override
    public void hide() {
        // Slides down by the current height while fading to alpha 0; the next show animates
        // translationY back to 0.
        this.animate().alpha(0.0F).translationY(this.getHeight()).setListener(new HideAnimatorListener(this)).start();
    }

    public static final ToolbarItemViewModel getViewModel(ToolbarItemViewFab fab) {
        ToolbarItemViewModel obj = fab.viewModel;
        if (obj == null) {
            // The helper call always throws; the following throw null only lets Java see that the
            // method cannot fall through.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return obj;
    }

    // Kotlin default-arguments constructor: bits in mask mark omitted arguments
    public ToolbarItemViewFab(Context context, AttributeSet attributeSet, int n, int mask, DefaultArgsMarker marker) {
        // The one-argument constructor passes mask 6, so bits 2 and 4 are set, attributeSet
        // becomes null and n becomes 0; mask 4 keeps the given attributeSet and only defaults n to
        // 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : n);
    }

    public final class ShowAnimatorListener implements Animator.AnimatorListener {
        public final View view;

        public ShowAnimatorListener(View item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.view = item;
        }

        public void onAnimationCancel(Animator animator) {
        }

        public void onAnimationEnd(Animator animator) {
            // Requests a new layout pass once the slide-in has finished.
            ToolbarItemViewFab.this.requestLayout();
        }

        public void onAnimationRepeat(Animator animator) {
        }

        public void onAnimationStart(Animator animator) {
            // Visibility is set when the animation starts so that the fade from alpha 0 can be
            // seen; this happens only when the bound view model reports visible.
            if (ToolbarItemViewFab.getViewModel(ToolbarItemViewFab.this).isVisible()) {
                this.view.setVisibility(0/*View.VISIBLE*/);
            }
        }
    }

    public final class HideAnimatorListener implements Animator.AnimatorListener {
        public final View view;

        public HideAnimatorListener(View item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.view = item;
        }

        public void onAnimationStart(Animator animator) {
        }

        public void onAnimationCancel(Animator animator) {
        }

        public void onAnimationEnd(Animator animator) {
            if (ToolbarItemViewFab.getViewModel(ToolbarItemViewFab.this).isVisible()) {
                this.view.setVisibility(4/*View.INVISIBLE*/);
            }
        }

        public void onAnimationRepeat(Animator animator) {
        }
    }
}
