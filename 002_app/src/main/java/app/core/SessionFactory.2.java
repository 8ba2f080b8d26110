/*
 * Factory contract turning session parameters into a session handle.
 */
package app.core;

public interface SessionFactory {
    SessionHandle create(SessionParams params);
}
