/*
 * Lifecycle callback type with a no-op reset and a DrawContext handler.
 */
package app.core;

public interface EventSink extends LifecycleCallbacks {
    @Override // app.core.LifecycleCallbacks
    default void reset() {
    }

    void handle(DrawContext context);
}
