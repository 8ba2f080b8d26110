/*
 * Serializes suspend blocks behind one SessionMutex: withLock waits for the lock, while
 * withLockIfFree locks only when isFree reports true, passes that flag to the block as its
 * receiver and releases only a lock it took.
 */
package app.core

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LockedRunner(tag: String) {

    private val mutex = SessionMutex()
    private val counter = AtomicInteger()
    val events: Flow<Unit> = flow { }

    fun currentCount(): Int? = counter.get()

    suspend fun <R> withLock(block: suspend () -> R): R {
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock()
        }
    }

    suspend fun <R> withLockIfFree(block: suspend Boolean.() -> R): R {
        val acquired = mutex.isFree()
        if (acquired) mutex.lock()
        try {
            return acquired.block()
        } finally {
            if (acquired) mutex.unlock()
        }
    }
}
