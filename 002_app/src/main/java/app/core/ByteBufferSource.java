/*
 * Data source that reads from a slice of the given byte buffer, so it sees only the range between
 * that buffer's position and limit at wrap time.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource implements DataSource {
    public final ByteBuffer buffer;
    public final int capacity;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer.slice();
        this.capacity = this.buffer.capacity();
    }

    @Override
    public final long read(Buffer2 buffer2, long j) {
        // Returns -1 once the position reaches capacity. Otherwise the limit is capped at position
        // + j or capacity: with capacity 10, position 8 and j 5, the limit becomes 10 and 2 bytes
        // are left to write.
        if (this.buffer.position() == this.capacity) {
            return -1;
        }
        int limit = (int) (this.buffer.position() + j);
        ((Buffer) this.buffer).limit(limit <= this.capacity ? limit : this.capacity);
        return buffer2.write(this.buffer);
    }

    @Override
    public final ReadTimeout timeout() {
        return ReadTimeout.NONE;
    }

    @Override
    public final void close() {
    }
}
