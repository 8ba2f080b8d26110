package app.core;

public final class ThreadGuard {
    /**
     * Shared marker built with the unbound constructor, so its thread stays null.
     */
    public static final ThreadGuard INSTANCE = new ThreadGuard(0);

    public volatile Thread thread;

    public volatile ThreadGuard next;

    public ThreadGuard() {
        FutureSupport.atomicHelper.putThread(this, Thread.currentThread());
    }

    // Marker instance that is not bound to any thread.
    public ThreadGuard(int i) {}
}
