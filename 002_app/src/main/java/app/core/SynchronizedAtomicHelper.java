/*
 * Lock-based FutureAtomicHelper: every swap and compare-and-set holds the monitor of the object
 * whose field it changes, so these updates are atomic with respect to one another. The two setters
 * write plainly, without taking a lock.
 */
package app.core;

public final class SynchronizedAtomicHelper extends FutureAtomicHelper {
    @Override // app.core.FutureAtomicHelper
    public final QueueNode swapState(FutureState futureState) {
        QueueNode queueNode = QueueNode.DONE;
        QueueNode queueNode2;
        synchronized (futureState) {
            queueNode2 = futureState.node;
            if (queueNode2 != queueNode) {
                futureState.node = queueNode;
            }
        }
        return queueNode2;
    }

    @Override // app.core.FutureAtomicHelper
    public final QueueHead swapHead(FutureState futureState) {
        QueueHead queueHead = QueueHead.DONE;
        QueueHead queueHead2;
        synchronized (futureState) {
            queueHead2 = futureState.head;
            if (queueHead2 != queueHead) {
                futureState.head = queueHead;
            }
        }
        return queueHead2;
    }

    @Override // app.core.FutureAtomicHelper
    public final void setNextNode(QueueHead queueHead, QueueHead queueHead2) {
        // Plain write without a lock, unlike the compare-and-set methods.
        queueHead.next = queueHead2;
    }

    @Override // app.core.FutureAtomicHelper
    public final void setNodeThread(QueueHead queueHead, Thread thread) {
        queueHead.thread = thread;
    }

    @Override // app.core.FutureAtomicHelper
    public final boolean casNodeState(FutureState futureState, QueueNode queueNode, QueueNode queueNode2) {
        synchronized (futureState) {
            if (futureState.node != queueNode) {
                return false;
            }
            futureState.node = queueNode2;
        }
        return true;
    }

    @Override // app.core.FutureAtomicHelper
    public final boolean casItem(QueueItem queueItem, Object obj, Object obj2) {
        synchronized (queueItem) {
            if (queueItem.value != obj) {
                return false;
            }
            queueItem.value = obj2;
        }
        return true;
    }

    @Override // app.core.FutureAtomicHelper
    public final boolean casTail(QueueItem queueItem, QueueHead queueHead, QueueHead queueHead2) {
        synchronized (queueItem) {
            if (queueItem.head != queueHead) {
                return false;
            }
            queueItem.head = queueHead2;
        }
        return true;
    }
}
