/*
 * Writes Buffer2 contents to a socket's output stream, wrapping each blocking call in enter and
 * exit of a TimedOutSocketCloser built for that socket. The ComputerAlertsController holds the
 * socket in primary and an AtomicInteger in secondary, whose bits record which side has been
 * closed. write consumes and recycles head segments as it goes. close shuts down only the output
 * side unless both sides end up closed, and checked exceptions are rethrown unchanged through
 * sneakyThrow.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements ByteSink {
    public final ComputerAlertsController socketHolder;
    public final OutputStream outputStream;
    public final TimedOutSocketCloser timeout;

    public SocketSink(ComputerAlertsController computerAlertsController) throws IOException {
        this.socketHolder = computerAlertsController;
        // primary must hold a Socket. getOutputStream can throw IOException out of this
        // constructor.
        Socket socket = (Socket) computerAlertsController.primary;
        this.outputStream = socket.getOutputStream();
        this.timeout = new TimedOutSocketCloser(socket);
    }

    @Override
    public final void write(Buffer2 bufferB, long j) {
        try {
            // A count larger than the buffer's size is rejected before anything is written.
            IoUtils.checkOffsetAndCount(bufferB.size, 0L, j);
            while (j > 0L) {
                TimedOutSocketCloser timedOutSocketCloser = this.timeout;
                timedOutSocketCloser.throwIfReached();
                BufferSegment segment = bufferB.head;
                segment.getClass();
                // Writes at most the head segment's readable bytes per pass. With 100 readable
                // bytes and j of 250, this pass writes 100 and the loop continues with the next
                // segment.
                int iMin = (int) Math.min(j, segment.limit - segment.pos);
                timedOutSocketCloser.enter();
                try {
                    try {
                        this.outputStream.write(segment.data, segment.pos, iMin);
                    } catch (IOException e) {
                        // exit reports whether the timeout fired during the call. If it did, the
                        // IOException is wrapped as a timeout exception; otherwise it is rethrown
                        // as it is.
                        throw timedOutSocketCloser.exit() ? timedOutSocketCloser.newTimeoutException(e) : e;
                    }
                } catch (Throwable th) {
                    // exit also runs on every other failure, so each enter is paired with one
                    // exit.
                    timedOutSocketCloser.exit();
                    throw th;
                }
                // A write that succeeded but ran past the timeout still fails with a timeout
                // exception.
                if (timedOutSocketCloser.exit()) {
                    throw timedOutSocketCloser.newTimeoutException(null);
                }
                // The position and size advance only after the bytes were written, so a failed
                // write leaves the buffer unchanged.
                int i = segment.pos += iMin;
                long written = iMin;
                j -= written;
                bufferB.size -= written;
                // A fully consumed head segment is unlinked from the buffer and recycled.
                if (i == segment.limit) {
                    bufferB.head = segment.pop();
                    SegmentRecycler.recycle(segment);
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void close() {
        try {
            OutputStream outputStream = this.outputStream;
            ComputerAlertsController computerAlertsController = this.socketHolder;
            TimedOutSocketCloser timedOutSocketCloser = this.timeout;
            timedOutSocketCloser.enter();
            boolean shutDown = false;
            try {
                try {
                    AtomicInteger atomicInteger = (AtomicInteger) computerAlertsController.secondary;
                    Socket socket = (Socket) computerAlertsController.primary;
                    atomicInteger.getClass();
                    // Bit 0 marks the output side as closed; 3 means the input side was closed before.
                    int i2;
                    // Sets bit 0 with a compare-and-set loop, so only one of several concurrent
                    // closers wins. A caller that finds bit 0 already set gets i2 of 0 and does
                    // nothing.
                    while (true) {
                        int i = atomicInteger.get();
                        if ((i & 1) != 0) {
                            i2 = 0;
                            break;
                        }
                        i2 = i | 1;
                        if (atomicInteger.compareAndSet(i, i2)) {
                            break;
                        }
                    }
                    if (i2 != 0) {
                        // With both bits set the whole socket is closed. Otherwise the stream is
                        // flushed and only the output side is shut down, and the stream is closed
                        // instead where shutdownOutput is unsupported.
                        if (i2 == 3) {
                            socket.close();
                            shutDown = true;
                        } else if (!socket.isClosed() && !socket.isOutputShutdown()) {
                            outputStream.flush();
                            try {
                                socket.shutdownOutput();
                            } catch (UnsupportedOperationException unused) {
                                outputStream.close();
                            }
                            shutDown = true;
                        }
                    }
                } catch (IOException e) {
                    throw timedOutSocketCloser.exit() ? timedOutSocketCloser.newTimeoutException(e) : e;
                }
            } catch (Throwable th) {
                timedOutSocketCloser.exit();
                throw th;
            }
            // When nothing was shut down, exit's timeout result is ignored. After a shutdown, a
            // timeout reported by exit is thrown.
            if (!shutDown) {
                timedOutSocketCloser.exit();
                return;
            }
            if (timedOutSocketCloser.exit()) {
                throw timedOutSocketCloser.newTimeoutException(null);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void flush() {
        try {
            TimedOutSocketCloser timedOutSocketCloser = this.timeout;
            timedOutSocketCloser.enter();
            try {
                try {
                    this.outputStream.flush();
                } catch (IOException e) {
                    throw timedOutSocketCloser.exit() ? timedOutSocketCloser.newTimeoutException(e) : e;
                }
            } catch (Throwable th) {
                timedOutSocketCloser.exit();
                throw th;
            }
            if (timedOutSocketCloser.exit()) {
                throw timedOutSocketCloser.newTimeoutException(null);
            }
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
        return "sink(" + ((Socket) this.socketHolder.primary) + ")";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
