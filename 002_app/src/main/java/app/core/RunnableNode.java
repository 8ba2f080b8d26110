/*
 * Singly linked node that pairs a task with the executor to run it on.
 */
package app.core;

import java.util.concurrent.Executor;

public final class RunnableNode {
    /**
     * Shared node whose task and executor are both null.
     */
    public static final RunnableNode EMPTY = new RunnableNode(null, null);
    public final Executor executor;
    /**
     * Only link that can change after construction; it points to the following node.
     */
    public RunnableNode next;
    public final Runnable task;

    public RunnableNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
