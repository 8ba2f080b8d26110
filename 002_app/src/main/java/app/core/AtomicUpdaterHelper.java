/*
 * Implements the TwoFactorLayout field operations with five AtomicReferenceFieldUpdater instances
 * supplied by the caller: two ordered writes on ThreadGuard nodes and three compare-and-set
 * operations on a DebugFlags target. Each updater must be built for the field its method touches,
 * because the class only forwards to it and checks nothing itself.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterHelper extends TwoFactorLayout {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicUpdaterHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    /**
     * lazySet is an ordered write without the full volatile barrier, so other threads may see the
     * new link late.
     */
    @Override
    public final void setNext(ThreadGuard waiter, ThreadGuard next) {
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setOwnerThread(ThreadGuard waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    /**
     * The three compare-and-set methods delegate to FontFileOpener.compareAndSetField with the
     * matching updater and return its boolean result.
     */
    @Override
    public final boolean compareAndSetFirst(DebugFlags target, RunnableNode expected, RunnableNode update) {
        return FontFileOpener.compareAndSetField(this.listenersUpdater, target, expected, update);
    }

    @Override
    public final boolean compareAndSetSecond(DebugFlags target, Object expected, Object update) {
        return FontFileOpener.compareAndSetField(this.valueUpdater, target, expected, update);
    }

    @Override
    public final boolean compareAndSetThird(DebugFlags target, ThreadGuard expected, ThreadGuard update) {
        return FontFileOpener.compareAndSetField(this.waitersUpdater, target, expected, update);
    }
}
