/*
 * Single-method contract for objects that can be told to refresh.
 */
package app.core;

public interface Refreshable2 {
    void refresh();
}
