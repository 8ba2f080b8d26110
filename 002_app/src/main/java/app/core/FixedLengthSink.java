package app.core;

import io.sentry.z7;

import java.io.IOException;
import java.net.ProtocolException;

/** A sink which takes a fixed number of bytes and errors if more or fewer bytes are received. */
public final class FixedLengthSink extends ForwardingSink {

    /** The number of bytes expected in this sink, or -1 when the length is not checked. */
    public final long expectedLength;
    public long bytesWritten;
    public boolean closed;

    /** True until the first write has been reported to the owning call's listener. */
    public boolean headerPending;
    public boolean errorReported;

    /** Receives the first-write notification and every failure of this sink. */
    public final z7 owner;

    /** Passed along with every reported failure; also arms the first-write notification. */
    public final boolean sendHeader;

    public FixedLengthSink(
            z7 owner, ByteSink delegate, long expectedLength, boolean sendHeader) {
        super(delegate);
        this.owner = owner;
        this.expectedLength = expectedLength;
        this.headerPending = sendHeader;
        this.sendHeader = sendHeader;
    }

    @Override
    public void write(Buffer2 buffer, long byteCount) {
        if (closed) {
            Checks.fail("closed");
            return;
        }
        // Checked before the delegate write, so an oversized write never reaches it. With
        // expectedLength -1 the check is skipped. Example: expected 10, written 8, write of 3
        // gives 11 and throws.
        if (expectedLength != -1 && bytesWritten + byteCount > expectedLength) {
            throw sneakyThrow(new ProtocolException("expected "
                    + expectedLength + " bytes but received " + (bytesWritten + byteCount)));
        }

        try {
            // Fires once, before the first delegate write, even if that write then fails.
            if (headerPending) {
                headerPending = false;
                ((HttpCall) owner.b).listener.requestBodyStart((HttpCall) owner.b);
            }
            delegate.write(buffer, byteCount);
            // Counted only after the delegate accepted the bytes, so a failed write leaves the
            // count unchanged.
            bytesWritten += byteCount;
        } catch (Exception e) {
            // The sink methods declare no checked exceptions, so I/O failures arrive undeclared.
            if (e instanceof IOException) {
                throw sneakyThrow(wrapException((IOException) e));
            }
            throw e;
        }
    }

    @Override
    public void flush() {
        try {
            super.flush();
        } catch (Exception e) {
            if (e instanceof IOException) {
                throw sneakyThrow(wrapException((IOException) e));
            }
            throw e;
        }
    }

    @Override
    public void close() {
        if (closed) return;
        // Set before the length check, so a second close returns silently even after the mismatch
        // threw.
        closed = true;
        if (expectedLength != -1 && bytesWritten != expectedLength) {
            throw sneakyThrow(new ProtocolException("unexpected end of stream"));
        }
        try {
            super.close();
            // A null argument reports normal completion through the same one-shot path as
            // failures.
            wrapException(null);
        } catch (Exception e) {
            if (e instanceof IOException) {
                throw sneakyThrow(wrapException((IOException) e));
            }
            throw e;
        }
    }

    public IOException wrapException(IOException e) {
        // Only the first completion or failure is reported to the owner. Later calls return the
        // exception unchanged.
        if (errorReported) return e;
        errorReported = true;
        return z7.a(owner, bytesWritten, sendHeader, e, 4);
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
