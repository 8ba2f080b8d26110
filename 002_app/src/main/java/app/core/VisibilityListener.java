/*
 * A single-method callback that receives a boolean visibility flag.
 */
package app.core;

public interface VisibilityListener {
    void onVisibilityChanged(boolean isVisible);
}
