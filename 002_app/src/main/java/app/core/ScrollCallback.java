/*
 * Receives scroll position updates: reaching a limit, or progress.
 */
package app.core;

public interface ScrollCallback {
    void onScrollLimit(int offset, int range, int extent, boolean atLimit);

    void onScrollProgress(int offset, int range, int extent, int progress);
}
