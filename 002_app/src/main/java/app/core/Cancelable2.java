/*
 * Declares a single check that reports whether the implementing object is still active.
 */
package app.core;

public interface Cancelable2 {
    boolean isActive();
}
