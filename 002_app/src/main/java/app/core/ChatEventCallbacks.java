package app.core;

/**
 * Marker interface; it adds no members beyond kotlin.Function.
 */
public interface ChatEventCallbacks extends kotlin.Function<Object> {
}
