/*
 * Byte sink contract: write byteCount bytes from a Buffer2, flush, close, and expose an IoTimeout.
 */
package app.core;

import java.io.Closeable;
import java.io.Flushable;

public interface OutputSink extends Closeable, Flushable {
    IoTimeout timeout();

    void write(Buffer2 source, long byteCount);

    @Override
    void flush();

    @Override
    void close();
}
