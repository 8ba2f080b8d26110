/*
 * Adds no members to LockFreeQueue; it is a final subclass of it.
 */
package app.core;

public final class PlaceholderBase extends LockFreeQueue {
}
