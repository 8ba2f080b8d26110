/*
 * Hands out reusable ActionMatcher slots from a growable array under the pool's lock and takes
 * them back on release. Acquiring scans circularly from the last position until a slot claims
 * itself, releasing frees it and resumes any continuations it returns, and an optional counter
 * flow tracks how many slots are in use.
 */
package app.core;

import java.util.Arrays;

public abstract class ObjectPool {
    public ActionMatcher[] items;
    public int inUseCount;
    public int nextIndex;
    public SubscriptionCounter subscriptionCountFlow;

    public final ActionMatcher acquireUnsafe() {
        int i;
        ActionMatcher subscription;
        SubscriptionCounter counterFlow;
        synchronized (this) {
            ActionMatcher[] array = this.items;
            if (array == null) {
                array = createItemArray();
                this.items = array;
            } else if (inUseCount >= array.length) {
                ActionMatcher[] newArray = Arrays.copyOf(array, array.length * 2);
                array = newArray;
                this.items = array;
            }
            i = nextIndex;
            // Scans circularly from nextIndex, creating items for empty slots, until one returns
            // true from matches(this); nextIndex then points just past it.
            do {
                subscription = array[i];
                if (subscription == null) {
                    subscription = createItem();
                    array[i] = subscription;
                }
                i++;
                if (i >= array.length) {
                    i = 0;
                }
            } while (!subscription.matches(this));
            nextIndex = i;
            inUseCount++;
            counterFlow = subscriptionCountFlow;
        }
        // The counter is adjusted after the lock is released, using the reference read inside it.
        if (counterFlow != null) {
            counterFlow.adjust(1);
        }
        return subscription;
    }

    public ActionMatcher createItem() {
        return new OnceAcquireGuard();
    }

    public ActionMatcher[] createItemArray() {
        return new OnceAcquireGuard[2];
    }

    public final void release(ActionMatcher subscription) {
        SubscriptionCounter counterFlow;
        kotlin.coroutines.Continuation[] allocatable;
        synchronized (this) {
            inUseCount--;
            counterFlow = subscriptionCountFlow;
            // When the pool empties, the next scan restarts from slot zero.
            if (inUseCount == 0) {
                nextIndex = 0;
            }
            // The slot's pending continuations are collected under the lock but resumed after it,
            // each with SentinelMarker.INSTANCE; null entries are skipped.
            kotlin.coroutines.Continuation[] uninitializedArray = subscription.resolveActions(this);
            allocatable = uninitializedArray;
        }
        for (kotlin.coroutines.Continuation continuation: allocatable) {
            if (continuation != null) {
                continuation.resumeWith(SentinelMarker.INSTANCE);
            }
        }
        if (counterFlow != null) {
            counterFlow.adjust(-1);
        }
    }

    public final SubscriptionCounter getSubscriptionCountFlow() {
        synchronized (this) {
            SubscriptionCounter flow = subscriptionCountFlow;
            // Created on first request and seeded with the current in-use count, so later adjust
            // calls from acquire and release keep it current.
            if (flow == null) {
                int count = inUseCount;
                SubscriptionCounter flow2 = new SubscriptionCounter(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
                flow2.emitValue(count);
                subscriptionCountFlow = flow2;
                flow = flow2;
            }
            return flow;
        }
    }
}
