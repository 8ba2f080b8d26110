package app.core;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of a session: the served androidx LifecycleRegistry, which the merged code carries
 * inlined under this name. assertMainThread is the registry's own main-thread check (the served
 * class keeps it private); the registry's methods still check the thread themselves.
 */
public class EventHandler extends LifecycleRegistry {
    /** Whether assertMainThread checks the calling thread. */
    public final boolean enforceMainThread;

    public EventHandler(LifecycleOwner provider, boolean enforceMainThread) {
        super(provider);
        this.enforceMainThread = enforceMainThread;
    }

    /**
     * Throws IllegalStateException when called off the main thread, naming the method, as the
     * registry does.
     */
    public final void assertMainThread(String methodName) {
        if (this.enforceMainThread && !ArchTaskExecutor.getInstance().isMainThread()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }
}
