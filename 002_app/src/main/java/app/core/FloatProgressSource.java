/*
 * Contract for a float progress value that can be read, dispatched and reset.
 */
package app.core;

public interface FloatProgressSource {
    float currentProgress();

    boolean dispatchProgress(float progress);

    void reset();
}
