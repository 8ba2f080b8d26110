/*
 * Callback contract that receives a lifecycle owner together with a lifecycle event.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleObserverBinding extends LifecycleAware {
    void observe(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent);
}
