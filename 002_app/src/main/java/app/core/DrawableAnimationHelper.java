/*
 * Starts a drawable's animation when it is an AnimatedVectorDrawable and leaves every other
 * drawable, or null, untouched.
 */
package app.core;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableAnimationHelper {
    public static void startAnimation(Drawable drawable) {
        if (drawable instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) drawable).start();
        }
    }
}
