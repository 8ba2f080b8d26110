/*
 * An InteractionEvent type with no fields or methods, usable only as a marker.
 */
package app.core;

public final class EmptyMarker4 implements InteractionEvent {
}
