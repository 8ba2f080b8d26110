/*
 * Contract for objects that report whether they are active and build a LongFloatListener
 * transition for a view.
 */
package app.core;

import android.view.View;

public interface ViewTransitionFactory {

    boolean isActive();

    LongFloatListener createTransition(
            View view,
            boolean isVisible,
            long currentAnim,
            float offset,
            float speed,
            boolean reverse,
            DensityConverter interaction,
            float bias);
}
