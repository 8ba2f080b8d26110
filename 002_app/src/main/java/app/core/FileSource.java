/*
 * Byte source that reads a shared file from its own position and copies the bytes into the sink's
 * writable segments. Several sources can share one SharedFile. Each positioned read holds the
 * file's monitor so that seek and read happen together. close decrements the shared open stream
 * count under the file's lock. The underlying file is closed only when that count reaches zero and
 * the SharedFile is already marked closed.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileSource implements ByteSource {
    public final SharedFile fileHandle;
    public boolean closed;
    /**
     * Absolute file offset of the next read; it advances only by the bytes actually read.
     */
    public long position;

    public FileSource(SharedFile fileHandle, long j) {
        this.fileHandle = fileHandle;
        this.position = j;
    }

    @Override
    public final void close() throws IOException {
        SharedFile fileHandle = this.fileHandle;
        // A repeated close returns early, so the shared count drops only once per source.
        if (this.closed) {
            return;
        }
        this.closed = true;
        ReentrantLock reentrantLock = fileHandle.lock;
        reentrantLock.lock();
        try {
            int i = fileHandle.openStreamCount - 1;
            fileHandle.openStreamCount = i;
            // The file stays open while other sources remain or while the owner has not closed it.
            if (i != 0 || !fileHandle.closed) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        // The close runs outside the ReentrantLock but under the same monitor that reads use, so
        // it cannot fall between a seek and its read.
        synchronized (fileHandle) {
            fileHandle.file.close();
        }
    }

    @Override
    public final long read(Buffer2 sink, long j) {
        try {
            long j2;
            // A null sink throws NullPointerException here, before anything is read.
            sink.getClass();
            if (!this.closed) {
                SharedFile fileHandle = this.fileHandle;
                long j3 = this.position;
                if (j >= 0) {
                    // j4 is the end offset; e.g. position 100 and count 20 read up to offset 120,
                    // or less at end of file.
                    long j4 = j3 + j;
                    long j5 = j3;
                    while (true) {
                        j2 = -1;
                        if (j5 >= j4) {
                            j2 = j5 - j3;
                            break;
                        }
                        BufferSegment segment = sink.writableSegment(1);
                        byte[] array = segment.data;
                        int i = segment.limit;
                        // Each pass fills at most the free room of one 8192-byte segment; with
                        // limit 8000 and 500 bytes wanted, it asks for 192.
                        int byteCount = (int) Math.min(j4 - j5, 8192 - i);
                        int read;
                        // Positioned read; -1 only when end of file is hit before any byte was read
                        synchronized (fileHandle) {
                            fileHandle.file.seek(j5);
                            read = 0;
                            while (read < byteCount) {
                                int result = fileHandle.file.read(array, i + read, byteCount - read);
                                if (result != -1) {
                                    read += result;
                                    continue;
                                }
                                if (read == 0) {
                                    read = -1;
                                }
                                break;
                            }
                        }
                        // At end of file, an empty segment is returned to the cache. The call then
                        // returns -1 if it read nothing, otherwise the bytes read so far.
                        if (read == -1) {
                            if (segment.pos == segment.limit) {
                                sink.head = segment.pop();
                                SegmentCache.recycle(segment);
                            }
                            if (j3 == j5) {
                                break;
                            }
                            j2 = j5 - j3;
                            break;
                        } else {
                            // Growing limit and sink.size makes the new bytes part of the buffer.
                            segment.limit += read;
                            long j6 = read;
                            j5 += j6;
                            sink.size += j6;
                        }
                    }
                    // On -1 the position stays unchanged.
                    if (j2 != -1) {
                        this.position += j2;
                    }
                    return j2;
                }
                Logger2.invalidArgument(StringUtils2.concat("byteCount < 0: ", j));
                return 0L;
            }
            StateErrors.invalidState("closed");
            return 0L;
        } catch (Throwable thrown) {
            // Any failure, including an IOException from the file, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IoTimeout timeout() {
        return IoTimeout.NONE;
    }

    // Rethrows checked exceptions that the interface method does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
