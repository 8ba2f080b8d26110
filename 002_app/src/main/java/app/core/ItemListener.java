/*
 * A lifecycle callback type that can also register a FocusState observer.
 */
package app.core;

public interface ItemListener extends LifecycleCallbacks {
    void addObserver(FocusState observer);
}
