package app.core;

/**
 * Marker interface extending ContentLambda3 with no members of its own.
 */
public interface TaskMarker extends ContentLambda3 {
}
