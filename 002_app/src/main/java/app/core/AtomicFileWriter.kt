/*
 * Writes a value to the file through a wrapped output stream, but only while the inherited closed
 * flag is unset, and flushes the descriptor to disk before the stream closes.
 */
package app.core

import java.io.File
import java.io.FileOutputStream

class AtomicFileWriter(file: File) : FileCacheReader(file) {
    override suspend fun writeTo(data: Any?)  {
        if (closed.get()) {
            throw IllegalStateException("This scope has already been closed.");
        }
        else {
            var stream = io.sentry.config.a.g(FileOutputStream(file), file);
            stream.use {
                ToastUtils.writePreferences(data, OutputStreamWrapper(stream));
                // Force the written bytes to disk before the stream is closed.
                stream.fd.sync();
            }
        }

    }

}
