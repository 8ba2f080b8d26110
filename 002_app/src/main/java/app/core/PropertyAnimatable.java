/*
 * Marker interface that adds nothing to LifecycleCallbacks.
 */
package app.core;

public interface PropertyAnimatable extends LifecycleCallbacks {
}
