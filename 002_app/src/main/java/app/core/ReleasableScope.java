/*
 * Adds an onRelease callback to the Disposable2 contract.
 */
package app.core;

public interface ReleasableScope extends Disposable2 {
    void onRelease();
}
