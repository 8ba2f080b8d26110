package app.core;

import java.util.List;

/**
 * This is a raw List that also acts as a kotlin.jvm.internal.markers.KMappedMarker.
 */
public interface ItemList2 extends List, kotlin.jvm.internal.markers.KMappedMarker {
}
