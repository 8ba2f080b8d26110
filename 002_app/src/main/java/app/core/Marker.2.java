package app.core;

/**
 * An empty marker interface that declares no members.
 */
public interface Marker {
}
