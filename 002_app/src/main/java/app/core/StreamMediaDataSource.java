/*
 * MediaDataSource serving random-access reads from a SeekableStream. It remembers the read
 * position so sequential reads need no seek, and a failed read resets it so the next call seeks.
 */
package app.core;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {
    public final SeekableStream stream;
    public long position;

    public StreamMediaDataSource(SeekableStream seekableStream) {
        this.stream = seekableStream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        // -1 reports the size as unknown to the media framework.
        return -1L;
    }

    @Override
    public final int readAt(long j, byte[] bArr, int i, int i2) {
        SeekableStream seekableStream = this.stream;
        InputStream source = seekableStream.source;
        if (i2 == 0) {
            return 0;
        }
        try {
            if (j < 0) {
                return -1;
            }
            long j2 = this.position;
            if (j2 != j) {
                // With position 100 and 50 bytes available, offset 160 returns -1 without seeking,
                // while offset 120 seeks.
                if (j2 >= 0 && j >= j2 + source.available()) {
                    return -1;
                }
                seekableStream.seek(j);
                this.position = j;
            }
            if (i2 > source.available()) {
                i2 = source.available();
            }
            int i3 = seekableStream.read(bArr, i, i2);
            if (i3 >= 0) {
                this.position += i3;
                return i3;
            }
        } catch (IOException e) {
        }
        // Reached on an IOException or a negative read; position -1 forces a seek next time and
        // skips the range check.
        this.position = -1L;
        return -1;
    }
}
