/*
 * Lifecycle owner that also exposes a StateHolder through getStateHolder.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

public interface StateOwner extends LifecycleOwner {
    StateHolder getStateHolder();
}
