/*
 * Executor that runs each command at once on the calling thread and throws NullPointerException
 * for a null command; its toString reports DirectExecutor.
 */
package app.core;

import java.util.concurrent.Executor;

public enum SameThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(final Runnable command) {
        command.getClass();
        command.run();
    }

    @Override
    public final String toString() {
        final String name = "DirectExecutor";
        return name;
    }
}
