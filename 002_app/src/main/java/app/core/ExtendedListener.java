package app.core;

/**
 * Declares no members of its own, so only the kotlin.jvm.internal.markers.KMappedMarker contract applies.
 */
public interface ExtendedListener extends kotlin.jvm.internal.markers.KMappedMarker {

}
