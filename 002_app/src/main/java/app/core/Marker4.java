/*
 * Marker interface that adds nothing beyond BaseMarker.
 */
package app.core;

public interface Marker4 extends BaseMarker {
}
