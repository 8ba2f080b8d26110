/*
 * Runs one of two data store suspend steps chosen by kind: 0 loads migrated data and records a
 * count, and any other kind applies an update lambda to the current value and persists it only if
 * the result changed.
 */
package app.core

class DataStoreUpdate(
    private val kind: Byte,
    private val store: DataStoreImpl,
    private val a: Any,
    private val b: Any,
) {
    suspend operator fun invoke(): Any? =
        when (kind.toInt()) {
            0 -> {
                val holder = a as CoroutineScopeHolder
                val ref = b as CoroutineRefHolder
                try {
                    // The migrated value stays on the holder so the catch block can write it when
                    // reading the count throws ChainedIOException, taking the count from that
                    // write instead.
                    holder.migrated = (store.lazyMigrator.value as FileDataStore).read(SessionCoroutine(3, null))
                    ref.count = store.getStorage().currentCount()
                } catch (exception: ChainedIOException) {
                    ref.count = store.writeValue(holder.migrated, true)
                }
                SentinelMarker
            }
            else -> {
                val current = store.readData(true)
                val transformed =
                    utils.withContext(
                        a as Chain,
                        SuspendLambdaState2(b as Function2<*, *, *>, current, null, 10),
                    )
                // The value read must still match the hash taken when it was read.
                if ((current.holder?.hashCode() ?: 0) == current.size) {
                    if (!ObjectUtils.areEqual(current.holder, transformed)) {
                        // An equal result skips the write, but the transformed value is returned
                        // either way.
                        store.writeValue(transformed, true)
                    }
                    transformed
                } else {
                    ErrorThrower2.throwIllegalState("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
                }
            }
        }
}
