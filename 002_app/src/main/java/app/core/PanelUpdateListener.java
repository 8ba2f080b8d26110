package app.core;

import android.animation.ValueAnimator;

import com.ixnevan.libs.materialtoolbar.ToolbarViewMovable;

/**
 * Moves the toolbar's FAB column with each frame of its snap animation. Frames go through the same
 * clamp as a drag (between translationOffset and 0), and activeIndex keeps the truncated position
 * the next snap starts from.
 */
public final class PanelUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ToolbarViewMovable toolbar;

    public PanelUpdateListener(ToolbarViewMovable toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        float translation = Math.min(Math.max(value, this.toolbar.translationOffset), 0.0f);
        this.toolbar.toolbarLayout.setTranslationX(translation);
        this.toolbar.activeIndex = (int) translation;
    }
}
