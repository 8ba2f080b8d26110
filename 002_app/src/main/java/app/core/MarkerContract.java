/*
 * Declares no members of its own; it only extends InteractionEvent.
 */
package app.core;

public interface MarkerContract extends InteractionEvent {
}
