/*
 * Byte sink that discards everything written by skipping those bytes in the buffer; close and
 * flush do nothing, and there is no timeout.
 */
package app.core;

public final class DiscardingSink implements ByteSink {
    @Override
    public final void write(Buffer2 buffer, long byteCount) {
        buffer.skip(byteCount);
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
