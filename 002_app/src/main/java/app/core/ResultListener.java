/*
 * Marker interface; it adds no members to CoroutineScope3.
 */
package app.core;

public interface ResultListener extends CoroutineScope3 {
}
