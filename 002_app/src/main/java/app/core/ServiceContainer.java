/*
 * Holds one ActionModeCallbacks built from the given callback and seven ActionDispatcher2
 * instances, all created eagerly in the constructor.
 */
package app.core;

public final class ServiceContainer {
    public final ActionDispatcher2 bufferPool;
    public final ActionModeCallbacks coreService;
    public final ActionDispatcher2 eventPool;
    public final ActionDispatcher2 queuePool;
    public final ActionDispatcher2 signalPool;
    public final ActionDispatcher2 taskPool;
    public final ActionDispatcher2 threadPool;
    public final ActionDispatcher2 workerPool;

    public ServiceContainer(ComposeViewCallback composeViewCallback) {
        this.coreService = new ActionModeCallbacks(composeViewCallback);
        // Each dispatcher receives a distinct byte code from 20 to 26, in the order written here,
        // not the order the fields are declared.
        this.bufferPool = new ActionDispatcher2((byte) 20);
        this.workerPool = new ActionDispatcher2((byte) 21);
        this.taskPool = new ActionDispatcher2((byte) 22);
        this.threadPool = new ActionDispatcher2((byte) 23);
        this.eventPool = new ActionDispatcher2((byte) 24);
        this.signalPool = new ActionDispatcher2((byte) 25);
        this.queuePool = new ActionDispatcher2((byte) 26);
    }
}
