/*
 * LinearLayout layout parameters that add a transition type and an interpolator for each child.
 * Each constructor only forwards to the matching LinearLayout.LayoutParams constructor, leaving
 * transitionType at 0 and interpolator null until they are set.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class TransitionLayoutParams extends LinearLayout.LayoutParams {
    public int transitionType;
    public Interpolator interpolator;

    public TransitionLayoutParams(int width, int height) {
        super(width, height);
    }

    public TransitionLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransitionLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public TransitionLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public TransitionLayoutParams(LinearLayout.LayoutParams source) {
        super(source);
    }
}
