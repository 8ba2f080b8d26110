/*
 * Tab indicator strategy that moves the indicator drawable between two tabs, with each edge
 * following its own easing curve. As a result, the indicator stretches and then shrinks during a
 * swipe.
 */
package app.core;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.google.android.material.tabs.TabLayout;

public final class ElasticTabIndicator extends TitleDialogFactory {
    @Override // app.core.TitleDialogFactory
    public final void updateIndicator(TabLayout tabLayout, View view, View nextView, float f, Drawable drawable) {
        RectF tabRect = TitleDialogFactory.getTabRect(tabLayout, view);
        RectF nextTabRect = TitleDialogFactory.getTabRect(tabLayout, nextView);
        float leftFraction;
        float rightFraction;
        // When moving right, the right edge follows sin and leads, while the left edge follows 1 -
        // cos and lags; moving left swaps the two. Example at f = 0.5 going right from a tab
        // spanning 0..100 to one spanning 200..300: left = round(200 × 0.293) = 59 and right = 100
        // + round(200 × 0.707) = 241.
        if (tabRect.left < nextTabRect.left) {
            double d = 3.141592653589793d * f / 2.0d;
            leftFraction = ((float) (1.0d - Math.cos(d)));
            rightFraction = (float) Math.sin(d);
        } else {
            double angle = 3.141592653589793d * f / 2.0d;
            leftFraction = (float) Math.sin(angle);
            rightFraction = ((float) (1.0d - Math.cos(angle)));
        }
        int left = (int) tabRect.left;
        int nextLeft = (int) nextTabRect.left;
        LinearInterpolator linearInterpolator = Interpolators.linearInterpolator;
        int round = Math.round((nextLeft - left) * leftFraction) + left;
        int top = drawable.getBounds().top;
        int right = (int) tabRect.right;
        // Only the left and right edges change; top and bottom keep the drawable's current bounds.
        drawable.setBounds(round, top, Math.round((((int) nextTabRect.right) - right) * rightFraction) + right, drawable.getBounds().bottom);
    }

    public ElasticTabIndicator(byte b) {
        super(b);
    }
}
