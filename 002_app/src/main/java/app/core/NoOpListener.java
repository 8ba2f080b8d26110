/*
 * Task2 whose run does nothing, for callers that need a task object.
 */
package app.core;

public final class NoOpListener implements Task2 {
    @Override
    public final void run() {
    }
}
