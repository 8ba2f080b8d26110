/*
 * Empty InteractionEvent implementation with no state or behavior.
 */
package app.core;

public final class NoOpMarker implements InteractionEvent {
}
