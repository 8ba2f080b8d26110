/*
 * Reads binary data from a wrapped stream as a DataInput and keeps a running byte count in
 * position. readShort, readUnsignedShort, readInt and readLong assemble raw bytes themselves so
 * they can follow byteOrder, and readFloat and readDouble reuse them. Other reads are delegated to
 * the inner DataInputStream. length holds the total size when it is known and -1 otherwise. mark,
 * reset and skipBytes throw UnsupportedOperationException, and readLine logs and returns null.
 */
package app.core;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ExifByteReader extends InputStream implements DataInput {

    /**
     * Every read goes through this stream. Reading the wrapped stream directly would let position
     * drift from the real offset.
     */
    public final DataInputStream dataStream;
    /**
     * Total byte count when known, taken from the array size or copied from a wrapped
     * ExifByteReader; otherwise -1.
     */
    public int length;
    /**
     * Applies only to readShort, readUnsignedShort, readInt and readLong, and through them
     * readFloat and readDouble. readChar always uses DataInputStream's big-endian order.
     */
    public ByteOrder byteOrder;
    /**
     * Bytes consumed since construction, used as the current offset into the data.
     */
    public int position;
    /**
     * Scratch space for skipFully, allocated at 8192 bytes on first use and then reused.
     */
    public byte[] buffer;

    /**
     * Reads exactly count bytes and adds count to position before the read starts.
     */
    @Override
    public final void readFully(byte[] bytes, int offset, int count) throws IOException {
        this.position += count;
        this.dataStream.readFully(bytes, offset, count);
    }

    @Override
    public final int read(byte[] bytes, int offset, int count) throws IOException {
        int bytesRead = this.dataStream.read(bytes, offset, count);
        // Adds whatever read returned, which may be fewer bytes than count.
        this.position += bytesRead;
        return bytesRead;
    }

    public ExifByteReader(InputStream inputStream) {
        this(inputStream, 0);
    }

    public ExifByteReader(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), 0);
        this.length = bytes.length;
    }

    public ExifByteReader(InputStream inputStream, int i) {
        super();
        this.dataStream = new DataInputStream(inputStream);
        this.dataStream.mark(0);
        this.position = 0;
        // Big-endian until a caller changes byteOrder.
        this.byteOrder = ByteOrder.BIG_ENDIAN;
        // Wrapping another ExifByteReader inherits its known length. Any other stream starts with
        // length -1.
        if (inputStream instanceof ExifByteReader) {
            this.length = ((ExifByteReader) inputStream).length;
        } else {
            this.length = -1;
        }
    }

    @Override
    public final int available() throws IOException {
        return this.dataStream.available();
    }

    /**
     * Skips exactly i bytes or throws EOFException. skip() may return 0 before the end of the
     * stream, so the loop then reads into buffer in chunks of at most 8192 bytes. For example,
     * skipping 10000 bytes when skip makes no progress reads 8192 and then 1808. position grows
     * once, by the total, after the loop.
     */
    public final void skipFully(int i) throws IOException {
        int totalSkipped;
        totalSkipped = 0;
        while (totalSkipped < i) {
            int skipped;
            int temp = i - totalSkipped;
            skipped = (int) this.dataStream.skip(temp);
            if (skipped <= 0) {
                // skip() made no progress, so consume the bytes by reading them
                if (this.buffer == null) {
                    this.buffer = new byte[8192];
                }
                int min = Math.min(8192, temp);
                skipped = this.dataStream.read(this.buffer, 0, min);
                if (skipped == -1) {
                    throw new EOFException("Reached EOF while skipping " + i + " bytes.");
                }
            }
            totalSkipped += skipped;
        }
        this.position += totalSkipped;
    }

    @Override
    public final void mark(int i) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        this.position++;
        return this.dataStream.read();
    }

    @Override
    public final boolean readBoolean() throws IOException {
        this.position++;
        return this.dataStream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        this.position++;
        int read = this.dataStream.read();
        // Unlike read(), the end of the stream raises EOFException here instead of returning -1.
        if (read >= 0) {
            return (byte) read;
        }
        throw new EOFException();
    }

    @Override
    public final char readChar() throws IOException {
        this.position += 2;
        return this.dataStream.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        // Reads eight bytes in byteOrder and reinterprets them as IEEE 754 bits; readFloat does
        // the same with four bytes.
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] bArr) throws IOException {
        this.position += bArr.length;
        this.dataStream.readFully(bArr);
    }

    @Override
    public final int readInt() throws IOException {
        this.position += 4;
        InputStream stream = this.dataStream;
        int read4 = stream.read();
        int read5 = stream.read();
        int read6 = stream.read();
        int read7 = stream.read();
        // The OR of the four values is negative only if some read returned -1, so this one test
        // covers the end of the stream.
        if ((read4 | read5 | read6 | read7) < 0) {
            throw new EOFException();
        }
        // Example: bytes 12 34 56 78 (hex) give 0x78563412 little-endian and 0x12345678
        // big-endian.
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            read4 += (read7 << 24) + (read6 << 16) + (read5 << 8);
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            read4 = (read4 << 24) + (read5 << 16) + (read6 << 8) + read7;
        } else {
            // ByteOrder has only the two constants, so this branch is reached only when byteOrder
            // is null, and it yields 0.
            io.sentry.util.s.a(this.byteOrder, "Invalid byte order: ");
            read4 = 0;
        }
        return read4;
    }

    @Override
    public final String readLine() {
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        this.position += 8;
        InputStream stream = this.dataStream;
        int read9 = stream.read();
        int read10 = stream.read();
        int read11 = stream.read();
        int read12 = stream.read();
        int read13 = stream.read();
        int read14 = stream.read();
        int read15 = stream.read();
        int read16 = stream.read();
        if ((read9 | read10 | read11 | read12 | read13 | read14 | read15 | read16) < 0) {
            throw new EOFException();
        }
        // Stays 0 when byteOrder matches neither constant.
        long rawValue = 0;
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Each byte is cast to long before shifting. Int shifts of 32 or more would wrap and
            // lose the high bytes.
            rawValue = (((long) read16 << 56) + ((long) read15 << 48) + ((long) read14 << 40) + ((long) read13 << 32) + ((long) read12 << 24) + ((long) read11 << 16) + ((long) read10 << 8)) + read9;
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            rawValue = (((long) read9 << 56) + ((long) read10 << 48) + ((long) read11 << 40) + ((long) read12 << 32) + ((long) read13 << 24) + ((long) read14 << 16) + ((long) read15 << 8)) + read16;
        } else {
            io.sentry.util.s.a(this.byteOrder, "Invalid byte order: ");
        }
        return rawValue;
    }

    @Override
    public final short readShort() throws IOException {
        short temp;
        this.position += 2;
        InputStream stream = this.dataStream;
        int read3 = stream.read();
        int read4 = stream.read();
        if ((read3 | read4) < 0) {
            throw new EOFException();
        }
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            temp = (short) (read3 + (read4 << 8));
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            // The short cast keeps the sign. Bytes FF FE read big-endian give -2, while
            // readUnsignedShort returns 65534 for the same bytes.
            temp = (short) ((read3 << 8) + read4);
        } else {
            io.sentry.util.s.a(this.byteOrder, "Invalid byte order: ");
            temp = 0;
        }
        return temp;
    }

    @Override
    public final String readUTF() throws IOException {
        this.position += 2;
        return this.dataStream.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        this.position++;
        return this.dataStream.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        int unsignedShort;
        this.position += 2;
        InputStream stream = this.dataStream;
        int read3 = stream.read();
        int read4 = stream.read();
        if ((read3 | read4) < 0) {
            throw new EOFException();
        }
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            unsignedShort = read3 + (read4 << 8);
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            // Same assembly as readShort but without the cast, so results range from 0 to 65535.
            unsignedShort = read4 + (read3 << 8);
        } else {
            io.sentry.util.s.a(this.byteOrder, "Invalid byte order: ");
            unsignedShort = 0;
        }
        return unsignedShort;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int i) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }
}
