/*
 * Caps reads from a wrapped source at a known byte count and calls releaseBody once that count is
 * used up: with empty trailers when the body is complete, or with Http1StreamCodec.INCOMPLETE_BODY
 * when it is not. read makes each request no larger than the bytes still owed and turns an early
 * end of input into a ProtocolException. close tries to drain the rest; if that fails, it flushes
 * the codec's connection and releases the body as incomplete.
 */
package app.core;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends ForwardingSourceWrapper {
    public final Http1StreamCodec codec;
    /**
     * Bytes still owed by the body. read lowers it, and at zero every further read returns -1.
     */
    public long bytesRemaining;

    public FixedLengthSource(Http1StreamCodec codec, Source source, long bytesRemaining) {
        super(codec, source);
        this.codec = codec;
        source.getClass();
        this.bytesRemaining = bytesRemaining;
        // A zero length is complete before any read, so the body is released here and the first
        // read returns -1.
        if (bytesRemaining == 0) {
            releaseBody(TrailerHeaders.EMPTY);
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // When nothing is owed, read has already released the body. An IOException while
        // discarding is swallowed, so close never throws from draining and the drain counts as
        // failed.
        if (this.bytesRemaining != 0) {
            TimeZone timeZone = IoUtils.DEFAULT_TIME_ZONE;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            timeUnit.getClass();
            boolean discarded = false;
            try {
                discarded = IoUtils.discard(this, 100);
            } catch (IOException unused) {
            }
            if (!discarded) {
                this.codec.connection.flush();
                releaseBody(Http1StreamCodec.INCOMPLETE_BODY);
            }
        }
        this.closed = true;
    }

    @Override
    public final long read(Buffer2 buffer2, long byteCount) {
        try {
            buffer2.getClass();
            if (byteCount >= 0) {
                if (!this.closed) {
                    long remaining = this.bytesRemaining;
                    if (remaining == 0) {
                        return -1L;
                    }
                    // Asking for no more than the bytes still owed keeps the read inside this
                    // body. With 10 bytes left and byteCount 8192, only 10 are requested.
                    long bytesRead = super.read(buffer2, Math.min(remaining, byteCount));
                    // End of input while bytes are still owed means the body was cut short.
                    if (bytesRead == -1) {
                        this.codec.connection.flush();
                        ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                        releaseBody(Http1StreamCodec.INCOMPLETE_BODY);
                        throw protocolException;
                    }
                    // For example, 10 owed and 4 read leaves 6; a later read of 6 reaches zero and
                    // releases the body with empty trailers.
                    long newRemaining = this.bytesRemaining - bytesRead;
                    this.bytesRemaining = newRemaining;
                    if (newRemaining == 0) {
                        releaseBody(TrailerHeaders.EMPTY);
                    }
                    return bytesRead;
                }
                ErrorThrower2.throwIllegalState("closed");
                return 0L;
            }
            PlatformAdapter.throwIllegalArgument(StringUtils2.concatWithLong("byteCount < 0: ", byteCount));
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
