package app.core;

/**
 * Marker interface; it adds no members beyond ContentLambda3.
 */
public interface ChatEventCallbacks extends ContentLambda3 {
}
