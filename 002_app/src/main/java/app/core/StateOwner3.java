/*
 * Lifecycle owner that also exposes a state holder.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

public interface StateOwner3 extends LifecycleOwner {
    MarkerHolder getStateHolder();
}
