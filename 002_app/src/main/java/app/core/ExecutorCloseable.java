package app.core;

import java.io.Closeable;
import java.util.concurrent.Executor;

/**
 * Subclasses supply the executor that backs this dispatcher and its close.
 */
public abstract class ExecutorCloseable extends CoroutineDispatcher2 implements Closeable, AutoCloseable {
    public abstract Executor getExecutor();

    static {
        // Makes sure the base class key is initialized.
        CoroutineDispatcher2.key.getClass();
    }
}
