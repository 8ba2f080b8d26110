package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each call returns a new handler lambda that captures the given arguments.
 */
class SessionCoroutine {

    /** Completion handler that stops the store's collection whatever the cause was. */
    fun stopCollection(store: DataStoreImpl): suspend FlowCollector<*>.(Throwable?) -> Unit = {
        store.stopCollection()
    }

    /** Handler that returns the reader's content; the flag is not used. */
    fun readContent(): suspend (FileCacheReader, Boolean) -> Any? = { reader, _ ->
        FileCacheReader.readContent(reader)
    }

}
