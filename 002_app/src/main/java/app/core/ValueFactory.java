/*
 * Declares a single method that produces a value for a given Task.
 */
package app.core;

public interface ValueFactory {
    Object create(Task task);
}
