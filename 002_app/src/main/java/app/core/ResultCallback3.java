/*
 * Callback interface with a cancel path and an int-plus-object result path.
 */
package app.core;

public interface ResultCallback3 {
    void onCancel();

    void onResult(int gestureCallback, Object featureResult);
}
