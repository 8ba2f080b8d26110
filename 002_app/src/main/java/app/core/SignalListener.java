/*
 * Marker interface that adds no members of its own to ProtoList.
 */
package app.core;

public interface SignalListener extends ProtoList {}
