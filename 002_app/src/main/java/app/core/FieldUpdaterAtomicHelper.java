/*
 * Implements the AtomicHelper compare-and-set and lazy-set operations on Waiter and WaiterNode
 * fields through AtomicReferenceFieldUpdater instances supplied by the caller. The three cas
 * methods share one retry loop, and the two lazySet methods are single ordered stores.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterAtomicHelper extends AtomicHelper {
	public final AtomicReferenceFieldUpdater<Waiter, Listener> listenersUpdater;
	public final AtomicReferenceFieldUpdater<Waiter, WaiterNode> headUpdater;
	public final AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> nextUpdater;
	public final AtomicReferenceFieldUpdater<WaiterNode, Thread> threadUpdater;
	public final AtomicReferenceFieldUpdater<Waiter, Object> waitersUpdater;

	public FieldUpdaterAtomicHelper(AtomicReferenceFieldUpdater<WaiterNode, Thread> threadUpdater,
			AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> nextUpdater,
			AtomicReferenceFieldUpdater<Waiter, WaiterNode> headUpdater, AtomicReferenceFieldUpdater<Waiter, Listener> listenersUpdater,
			AtomicReferenceFieldUpdater<Waiter, Object> waitersUpdater) {
		this.threadUpdater = threadUpdater;
		this.nextUpdater = nextUpdater;
		this.headUpdater = headUpdater;
		this.listenersUpdater = listenersUpdater;
		this.waitersUpdater = waitersUpdater;
	}

	@Override
	public final boolean casListeners(Waiter is, Listener expect, Listener update) {
		// Returns true as soon as the swap succeeds and false only once the field holds something
		// other than expect; if it still equals expect after a failed attempt, the loop tries
		// again. The comparison is by reference, not equals.
		while (true) {
			AtomicReferenceFieldUpdater t = this.listenersUpdater;
			if (t.compareAndSet(is, expect, update)) {
				return true;
			}

			if (t.get(is) != expect) {
				return false;
			}
		}
	}

	@Override
	public final boolean casWaiters(Waiter is, Object expect, Object update) {
		// Same loop as casListeners, applied to the waiters field, which is typed as Object so any
		// kind of value can be swapped in.
		while (true) {
			AtomicReferenceFieldUpdater t = this.waitersUpdater;
			if (t.compareAndSet(is, expect, update)) {
				return true;
			}

			if (t.get(is) != expect) {
				return false;
			}
		}
	}

	@Override
	public final boolean casHead(Waiter is, WaiterNode expect, WaiterNode update) {
		while (true) {
			AtomicReferenceFieldUpdater t = this.headUpdater;
			if (t.compareAndSet(is, expect, update)) {
				return true;
			}

			if (t.get(is) != expect) {
				return false;
			}
		}
	}

	@Override
	public final void lazySetNext(WaiterNode waiterNode, WaiterNode currentNode) {
		// lazySet is an ordered store that other threads may observe later than a plain volatile
		// write would.
		this.nextUpdater.lazySet(waiterNode, currentNode);
	}

	@Override
	public final void lazySetThread(WaiterNode waiterNode, Thread newState) {
		this.threadUpdater.lazySet(waiterNode, newState);
	}
}
