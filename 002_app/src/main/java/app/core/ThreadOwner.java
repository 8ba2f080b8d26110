/*
 * Event loop base whose thread is fixed at construction and returned by getThread.
 */
package app.core;

public final class ThreadOwner extends EventLoopBase {
    public final Thread thread;

    public ThreadOwner(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
