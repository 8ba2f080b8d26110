/*
 * A callback taking no arguments and returning nothing, run through invoke.
 */
package app.core;

public interface VoidCallback {
    void invoke();
}
