/*
 * A linked-list node for a waiting thread; the no-argument constructor records the current thread,
 * while SENTINEL is built without one.
 */
package app.core;

public final class WaiterNode {
    public volatile WaiterNode next;
    public volatile Thread waiter;
    public static final WaiterNode SENTINEL;

    public WaiterNode() {
        Waiter.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    public WaiterNode(int value) {
    }

    static {
        SENTINEL = new WaiterNode(0);
    }
}
