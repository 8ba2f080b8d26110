/*
 * Lifecycle hooks for a session part: stop, reset and start do nothing unless overridden, and
 * handle returns SentinelMarker.INSTANCE.
 */
package app.core;

public interface SessionComponent {
    default void stop() {
    }

    default void reset() {
    }

    default void start() {
    }

    default Object handle(kotlin.coroutines.Continuation continuation) {
        return SentinelMarker.INSTANCE;
    }
}
