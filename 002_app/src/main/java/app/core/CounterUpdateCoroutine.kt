/*
 * Increments the storage's atomic counter, stores the new value in counterRef, writes the input,
 * then reports it with its hash and counter when notifyViewers is set.
 */
package app.core

import java.util.concurrent.atomic.AtomicInteger

suspend fun <T> AtomicFileWriter<T>.updateCounter(
    counterRef: CoroutineRefHolder,
    source: DataStoreImpl,
    input: T,
    notifyViewers: Boolean,
) {
    val counter = source.getStorage()
    counterRef.value = (counter.counter.atomicValue as AtomicInteger).incrementAndGet()
    writeTo(input)
    if (notifyViewers) {
        source.errorCollector.report(SizedHolder(input?.hashCode() ?: 0, counterRef.value, input))
    }
}
