/*
 * Semantics scope that can also supply its session scope.
 */
package app.core;

public interface HasSession extends SemanticsScope {
    SessionScope getSession();
}
