/*
 * Animates the alpha of the layout's L member from startAlpha to endAlpha, interpolating linearly
 * over the animation's interpolated time.
 */
package app.core;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAlphaAnimation extends Animation {
  public final int startAlpha;
  public final short endAlpha;
  public final SwipeRefreshLayout layout;

  public SwipeRefreshAlphaAnimation(SwipeRefreshLayout swipeRefreshLayout, int startAlpha10, int endAlpha) {
    this.layout = swipeRefreshLayout;
    this.startAlpha = startAlpha10;
    this.endAlpha = (short)endAlpha;
  }

  @Override
  public final void applyTransformation(float interpolatedTime, Transformation t) {
    // The result is truncated toward zero. For example, start 76, end 255 and time 0.5 give 76 +
    // 179 × 0.5 = 165.5, which is set as 165.
    layout.L.setAlpha((int) (startAlpha + ((endAlpha - startAlpha) * interpolatedTime)));
  }
}
