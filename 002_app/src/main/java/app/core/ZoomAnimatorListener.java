/*
 * Animator update listener that moves an M2MZoomView by rewriting its margins from the animator's
 * current Integer value. Kind 0 moves it vertically: the value becomes the top margin and the
 * bottom margin takes the rest. With parentHeight 1000, height 200 and value 300, the bottom
 * margin is 500. Any other kind does the same horizontally, with the right margin taking the value
 * and the left margin derived from parentWidth and the view's width. The view's layout params must
 * be MarginLayoutParams and the animated value an Integer, or the casts throw.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.ixnevan.remotecontrollib.gui.view.M2MZoomView;

public final class ZoomAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final M2MZoomView view;

    public ZoomAnimatorListener(M2MZoomView m2MZoomView, byte kind) {
        this.kind = kind;
        this.view = m2MZoomView;
    }

    @Override 
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte kind = this.kind;
        M2MZoomView m2MZoomView = this.view;
        switch (kind) {
            case 0:
                int i = M2MZoomView.DEFAULT_VALUE;
                Object animatedValue = valueAnimator.getAnimatedValue();
                int intValue = ((Integer)animatedValue).intValue();
                ViewGroup.LayoutParams layoutParams = m2MZoomView.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams)layoutParams;
                layoutParams2.topMargin = intValue;
                layoutParams2.bottomMargin = m2MZoomView.parentHeight - intValue - m2MZoomView.getHeight();
                m2MZoomView.applyLayoutParams(layoutParams2, false, true);
                break;
            default:
                int defaultValue = M2MZoomView.DEFAULT_VALUE;
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                int intValue2 = ((Integer)animatedValue2).intValue();
                ViewGroup.LayoutParams layoutParams3 = m2MZoomView.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParams2_2 = (ViewGroup.MarginLayoutParams)layoutParams3;
                layoutParams2_2.rightMargin = intValue2;
                // Keeps left margin plus width plus right margin equal to parentWidth, mirroring
                // the vertical branch.
                layoutParams2_2.leftMargin = m2MZoomView.parentWidth - intValue2 - m2MZoomView.getWidth();
                m2MZoomView.applyLayoutParams(layoutParams2_2, true, false);
                break;
        }
    }
}
