/*
 * Adapts a blocking InputStream to ByteSource. Each read checks the timeout, copies at most the
 * free space of the sink's writable tail segment from the stream, and grows the buffer's size.
 * close closes the stream, and any checked exception is rethrown unchanged through sneakyThrow.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements ByteSource {
    public final InputStream stream;
    public final IoTimeout timeout;

    public InputStreamSource(InputStream input, IoTimeout timeout) {
        // The input stream is null-checked, while the timeout is stored without a check.
        input.getClass();
        this.stream = input;
        this.timeout = timeout;
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            sink.getClass();
            // A count of 0 returns 0 before the timeout is checked or a segment is taken.
            if (byteCount == 0L) {
                return 0L;
            }
            if (byteCount >= 0L) {
                try {
                    this.timeout.throwIfReached();
                    BufferSegment tail = sink.writableSegment(1);
                    // Copies no more than the tail's free space. For example, with limit 8000 and
                    // byteCount 1000, maxToCopy is 192, so one call may return fewer bytes than
                    // requested.
                    int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
                    int bytesRead = this.stream.read(tail.data, tail.limit, maxToCopy);
                    // End of stream returns -1 and leaves sink.size unchanged.
                    if (bytesRead == -1) {
                        // Release the segment again if nothing was written into it.
                        if (tail.pos == tail.limit) {
                            sink.head = tail.pop();
                            SegmentRecycler.recycle(tail);
                        }
                        return -1L;
                    }
                    tail.limit += bytesRead;
                    long size = sink.size;
                    long read = bytesRead;
                    sink.size = size + read;
                    return read;
                } catch (AssertionError e) {
                    // An AssertionError that AssertionUtils classifies as a socket error becomes
                    // an IOException. Any other AssertionError is rethrown as it is.
                    if (AssertionUtils.isSocketError(e)) {
                        throw new IOException(e);
                    }
                    throw e;
                }
            }
            // A negative count reports an illegal argument whose message ends with the count.
            PlatformAdapter.throwIllegalArgument(StringUtils2.concat("byteCount < 0: ", byteCount));
            return 0L;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "source(" + this.stream + ")";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
