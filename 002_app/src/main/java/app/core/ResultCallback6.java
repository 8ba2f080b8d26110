/*
 * Receives one result as an untyped object through a single method.
 */
package app.core;

public interface ResultCallback6 {
    void onResult(Object obj);
}
