/*
 * Singleton whose class initialisation builds the empty executor and its placeholder thread
 * handle. Its close passes straight on to ReferenceCounterGuard.
 */
package app.core;

public final class ExecutorHolder implements AutoCloseable {
    public static final ThreadHandle emptyThread;
    public static ProcessExecutor executor;
    public final Object lock;
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();
    public volatile boolean closed;

    public ExecutorHolder() {
        // makes sure the guard is initialised before this instance
        ReferenceCounterGuard guard = ReferenceCounterGuard.INSTANCE;
        this.lock = new Object();
    }

    @Override
    public final void close() {
        ReferenceCounterGuard.INSTANCE.close();
    }

    static {
        // INSTANCE is assigned above this block, so EmptyProcess receives a fully built instance.
        // The placeholder thread uses -1 for both ids.
        EmptyProcess emptyProcess = new EmptyProcess(INSTANCE);
        executor = emptyProcess;
        emptyThread = new ThreadHandle(-1L, -1L, "Empty Thread", emptyProcess);
        ThreadCounters.createdCount.incrementAndGet();
    }
}
