package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Emits [entry], or an event wrapping it, to [owner]'s event stream; [kind] selects the form.
 */
fun emitEntryLambda(owner: EntryEventOwner, entry: Entry, kind: Byte): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        // Kinds 0 and 1 emit the same wrapped event. Nothing is emitted while entryEvents is null.
        0.toByte() -> owner.entryEvents?.emit(EntryEvent(entry))
        1.toByte() -> owner.entryEvents?.emit(EntryEvent(entry))
        2.toByte() -> owner.entryEvents?.emit(entry)
        else -> owner.entryEvents?.emit(EntryChangeEvent(entry))
    }
}
