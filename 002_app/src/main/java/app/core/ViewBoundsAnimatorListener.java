/*
 * Animator listener that stores a PointHolder but overrides no callbacks, so it ignores every
 * animator event.
 */
package app.core;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {

   private PointHolder mViewBounds;

   public ViewBoundsAnimatorListener(PointHolder mViewBounds) {
      this.mViewBounds = mViewBounds;
   }
}
