/*
 * Forwards a requested frame rate to a View through setRequestedFrameRate.
 */
package app.core;

import android.view.View;

public abstract class FrameRateUtils {
   public static final void setFrameRate(View view, float frameRate) {
      view.setRequestedFrameRate(frameRate);
   }
}
