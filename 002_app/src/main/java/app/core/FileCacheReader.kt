package app.core

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

/** Reads the content of a file until it is closed. */
open class FileCacheReader(val file: File) : AutoCloseableResource {
    val closed: AtomicBoolean = AtomicBoolean(false)

    /** Reads the content of the file; a missing file yields an empty result. */
    open suspend fun readContent(): ReadResult? {
        // Reading after close is an error, and no result is returned.
        if (closed.get()) {
            IllegalStateReporter.throwIllegalState("This scope has already been closed.")
            return null
        }
        try {
            return io.sentry.config.a.c(file, FileInputStream(file)).use { ToastUtils.readPreferences(it) }
        } catch (_: FileNotFoundException) {
            // A missing file gives an empty result; if the file exists after all, the read is
            // tried once more and a second failure propagates.
            return if (!file.exists()) {
                ReadResult(true)
            } else {
                return io.sentry.config.a.c(file, FileInputStream(file)).use { ToastUtils.readPreferences(it) }
            }
        }
    }

    override fun close() {
        closed.set(true)
    }
}
