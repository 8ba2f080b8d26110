/*
 * Collects written bytes in a list of filled chunks plus one active buffer, then joins them into a
 * single byte string. Writes fill buffer from position. When the buffer runs out, allocateBuffer
 * moves it into chunks, adds its length to flushedSize and starts a new buffer. toByteString first
 * calls flushBuffer so the partly filled tail also becomes a chunk, then concatenates all chunks.
 * flushedSize plus position is the total written, which toString reports.
 */
package app.core;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class ByteStringOutput extends OutputStream {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final ArrayList chunks = new ArrayList();
    public int flushedSize;
    public byte[] buffer = new byte[128];
    public int position;

    @Override
    public final synchronized void write(int value) {
        if (this.position == this.buffer.length) {
            allocateBuffer(1);
        }
        byte[] target = this.buffer;
        int index = this.position;
        this.position = index + 1;
        target[index] = (byte) value;
    }

    @Override
    public final synchronized void write(byte[] bytes, int offset, int count) {
        // Fast path: the whole slice fits in the space left in the current buffer.
        if (count <= this.buffer.length - this.position) {
            System.arraycopy(bytes, offset, this.buffer, this.position, count);
            this.position += count;
        } else {
            // Otherwise the current buffer is filled to its end, a new buffer at least remaining
            // bytes long is started, and the rest is copied to its start.
            int space = this.buffer.length - this.position;
            System.arraycopy(bytes, offset, this.buffer, this.position, space);
            int remaining = count - space;
            allocateBuffer(remaining);
            System.arraycopy(bytes, offset + space, this.buffer, 0, remaining);
            this.position = remaining;
        }
    }

    public final void allocateBuffer(int minSize) {
        this.chunks.add(new ByteChunk(this.buffer));
        int length = this.flushedSize + this.buffer.length;
        this.flushedSize = length;
        // New size is at least 128, at least minSize and at least half the total flushed, so
        // buffers grow with the output: after three 128-byte buffers flushedSize is 384 and the
        // next buffer holds 192 bytes.
        this.buffer = new byte[Math.max(128, Math.max(minSize, length >>> 1))];
        this.position = 0;
    }

    public final void flushBuffer() {
        int pos = this.position;
        byte[] buf = this.buffer;
        // A full buffer is handed over as is and replaced by EMPTY_BYTES; a partly filled one is
        // copied down to its used length, so the chunk holds no unused bytes and the buffer can be
        // reused.
        if (pos >= buf.length) {
            this.chunks.add(new ByteChunk(this.buffer));
            this.buffer = EMPTY_BYTES;
        } else if (pos > 0) {
            this.chunks.add(new ByteChunk(Arrays.copyOf(buf, pos)));
        }
        this.flushedSize += this.position;
        this.position = 0;
    }

    public final synchronized UnknownFieldSet toByteString() {
        flushBuffer();
        ArrayList arrayList = this.chunks;
        return arrayList.isEmpty() ? UnknownFieldSet.EMPTY : UnknownFieldSet.concatenate(arrayList.iterator(), arrayList.size());
    }

    @Override
    public final String toString() {
        int size;
        String hexString = Integer.toHexString(System.identityHashCode(this));
        synchronized (this) {
            // Both fields are read under the same lock that writers hold, so the sum is
            // consistent.
            size = this.flushedSize + this.position;
        }
        return String.format("<ByteString.Output@%s size=%d>", hexString, Integer.valueOf(size));
    }
}
