/*
 * Iterable collection of AnnotationEntry items that can be fetched or checked for presence by
 * AnnotationName, and tested for emptiness.
 */
package app.core;

public interface ItemCollection extends Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    AnnotationEntry getItem(AnnotationName name);

    boolean isEmpty();

    boolean containsItem(AnnotationName name);
}
