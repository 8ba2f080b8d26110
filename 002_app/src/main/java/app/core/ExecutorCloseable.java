package app.core;

import java.io.Closeable;
import java.util.concurrent.Executor;

/**
 * Subclasses supply the executor that backs this dispatcher and its close.
 */
public abstract class ExecutorCloseable extends kotlinx.coroutines.CoroutineDispatcher implements Closeable, AutoCloseable {
    public abstract Executor getExecutor();

    static {
        // Makes sure the base class key is initialized.
        kotlinx.coroutines.CoroutineDispatcher.Key.getClass();
    }
}
