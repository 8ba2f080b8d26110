/*
 * Marker interface that adds no members of its own to SlotBase.
 */
package app.core;

public interface ComposableSlot extends SlotBase {}
