/*
 * Wraps a Runnable in one of two ways. In mode 0 it runs the task and catches, logs and swallows
 * any Exception. In any other mode it first resets the calling thread to default priority and lets
 * exceptions propagate.
 */
package app.core;

public final class PriorityRunnable implements Runnable {
    public final byte mode;
    public final Runnable runnable;

    public PriorityRunnable(Runnable runnable, byte b) {
        this.mode = b;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    this.runnable.run();
                    return;
                } catch (Exception e) {
                    UiHelpers.logError("Executor", "Background execution failure.", e);
                    return;
                }
            default:
                android.os.Process.setThreadPriority(0);
                this.runnable.run();
                return;
        }
    }
}
