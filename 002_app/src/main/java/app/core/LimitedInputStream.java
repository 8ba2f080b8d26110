/*
 * Wraps another InputStream and passes every read, skip and close straight through to it. It
 * replaces available() with a fixed large estimate, and that estimate drops to 0 once any read
 * overload reports end of stream.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream source;
    /**
     * Only the read methods write this after construction, and they only set it to 0, so once it
     * reaches zero it is never raised again.
     */
    public int availableEstimate;

    public LimitedInputStream(InputStream inputStream) {
        this.source = inputStream;
        // Reports a large estimate until the end of the stream has been reached.
        this.availableEstimate = 1073741824;
    }

    @Override // java.io.InputStream
    public final int available() {
        return this.availableEstimate;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.source.close();
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        int read = this.source.read();
        if (read == -1) {
            this.availableEstimate = 0;
        }
        return read;
    }

    @Override // java.io.InputStream
    public final int read(byte[] b) throws IOException {
        int read = this.source.read(b);
        if (read == -1) {
            this.availableEstimate = 0;
        }
        return read;
    }

    @Override // java.io.InputStream
    public final long skip(long count) throws IOException {
        // A skip that reaches the end of the stream leaves the estimate unchanged; only a later
        // read that returns -1 sets it to 0.
        return this.source.skip(count);
    }

    @Override // java.io.InputStream
    public final int read(byte[] buff, int offset, int len) throws IOException {
        int read = this.source.read(buff, offset, len);
        if (read == -1) {
            this.availableEstimate = 0;
        }
        return read;
    }
}
