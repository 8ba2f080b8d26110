/*
 * Writes a body with chunked transfer encoding through the owning codec's buffered sink, framing
 * each write as one chunk and ending the body on close. Its timeout wraps the underlying target's
 * timeout so that close can detach it.
 */
package app.core;

public final class ChunkedSink implements ByteSink {
    public boolean closed;
    public final HttpStreamCodec owner;
    public final DelegatingTimeout timeout;

    public ChunkedSink(HttpStreamCodec codec) {
        this.owner = codec;
        this.timeout = new DelegatingTimeout(((BufferedByteSink) codec.streams.sink).target.timeout());
    }

    // Each write is framed as one chunk: hex length, CRLF, data, CRLF.
    @Override
    public final void write(Buffer2 source, long byteCount) {
        // A write after close throws. A zero byteCount returns early, because an empty chunk is
        // the same terminator that close writes and would end the body too soon.
        if (!this.closed) {
            if (byteCount == 0) {
                return;
            }
            BufferedByteSink sink = (BufferedByteSink) this.owner.streams.sink;
            if (sink.closed) {
                ErrorThrower2.throwIllegalState("closed");
                return;
            }
            // Example: 300 bytes are framed as 12c, CRLF, the 300 bytes, then CRLF.
            sink.buffer.writeHexadecimal(byteCount);
            sink.emitSegments();
            sink.writeString("\r\n");
            sink.write(source, byteCount);
            sink.writeString("\r\n");
            return;
        }
        ErrorThrower2.throwIllegalState("closed");
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        // Zero-length chunk terminates the body.
        ((BufferedByteSink) this.owner.streams.sink).writeString("0\r\n\r\n");
        ((BufferedByteSink) this.owner.streams.sink).flush();
        // The delegate is switched to NONE before the previous timeout is cleared, so this sink's
        // timeout stops forwarding to the target once the body is finished.
        DelegatingTimeout sinkTimeout = this.timeout;
        IoTimeout previous = sinkTimeout.delegate;
        sinkTimeout.delegate = IoTimeout.NONE;
        previous.clearDeadline();
        previous.clearTimeout();
        this.owner.state = 3;
    }

    @Override
    public final synchronized void flush() {
        // Flush after close is a silent no-op, unlike write.
        if (this.closed) {
            return;
        }
        ((BufferedByteSink) this.owner.streams.sink).flush();
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }
}
