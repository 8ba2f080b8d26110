/*
 * The reading end of a flow-controlled stream. Received bytes sit in readBuffer. read drains them
 * under the stream's monitor, waits while the buffer is empty, and sends a window update once half
 * the initial window is unacknowledged. close discards unread bytes and returns their count to the
 * connection. The flags and buffers are shared with other threads through synchronized(stream),
 * wait and notifyAll.
 */
package app.core;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;
import java.util.TimeZone;

public final class StreamSource implements DataSource {
  /**
   * Set by close under the stream lock; any later read then throws "stream closed".
   */
  public boolean closed;
  public final DataStream stream;
  public final long maxByteCount;
  /**
   * When true, a pending error code no longer surfaces as an exception, and an empty buffer makes
   * read return -1 instead of waiting.
   */
  public boolean finished;
  public final Buffer2 receiveBuffer;
  public final Buffer2 readBuffer;

  public StreamSource(DataStream stream, long maxByteCount, boolean finished) {
    this.stream = stream;
    this.maxByteCount = maxByteCount;
    this.finished = finished;
    this.receiveBuffer = new Buffer2();
    this.readBuffer = new Buffer2();
  }

  @Override
  public final void close() {
    DataStream stream = this.stream;
    long size;
    // Marks the source closed, drops the buffered bytes and wakes blocked readers, so that they
    // observe closed and throw.
    synchronized(stream) {
      this.closed = true;
      Buffer2 readBuffer = this.readBuffer;
      size = readBuffer.size;
      readBuffer.clear();
      stream.notifyAll();
    }
    // Releases the dropped bytes to the connection outside the lock; for example, 300 unread bytes
    // give releaseBytes(300).
    if(size > 0L) {
      TimeZone utc = HttpUtil.UTC;
      this.stream.connection.releaseBytes(size);
    }
    this.stream.closeIfDone();
  }

  @Override  // app.core.DataSource
  public final long read(Buffer2 sink, long byteCount) {
    try {
      // A negative byteCount is rejected through ErrorHandler.throwIllegalArgument.
      if(byteCount >= 0L) {
        int retry;
        IOException errorException;
        long readBytes;
        // Waits until data arrives, the stream finishes or an error is reported.
        do {
          DataStream stream = this.stream;
          synchronized(stream) {
            StreamSink streamSink = stream.sink;
            retry = 1;
            int timeoutEntered;
            // The read timeout is armed only when the stream's own sink is finished or closed. The
            // finally block below exits it and checks it.
            if(!streamSink.finished && !streamSink.closed) {
              timeoutEntered = 0;
            }
            else {
              timeoutEntered = 1;
            }
            if(timeoutEntered != 0) {
              stream.readTimeout.enter();
            }
            try {
              // A pending error is captured only while not finished. The stored exception is
              // preferred, and a StreamResetError is built from the code otherwise.
              if(stream.errorCode() != null && !this.finished) {
                errorException = stream.errorException;
                if(errorException == null) {
                  errorException = new StreamResetError(Objects.requireNonNull(stream.errorCode()));
                }
              }
              else {
                errorException = null;
              }
              if(this.closed) {
                throw new IOException("stream closed");
              }
              Buffer2 readBuffer = this.readBuffer;
              long size = readBuffer.size;
              // Copies at most byteCount bytes and records them as read in the read window.
              if(size > 0L) {
                readBytes = readBuffer.read(sink, Math.min(byteCount, size));
                WindowCounter.update(stream.readWindow, readBytes, 0L, 2);
                long unacknowledged = stream.readWindow.unacknowledged();
                // With an initial window of 65,536, an update goes out once 32,768 bytes are
                // unacknowledged. No update is sent while an error is pending.
                if(errorException == null && unacknowledged >= stream.connection.localSettings.initialWindowSize() / 2) {
                  stream.connection.sendWindowUpdate(stream.streamId, unacknowledged);
                  // Records the sent amount as acknowledged, so counting restarts from zero.
                  WindowCounter.update(stream.readWindow, 0L, unacknowledged, 1);
                }
                retry = 0;
              }
              else {
                // wait releases the monitor until another thread notifies on the stream, as close
                // does; the loop then checks again.
                if(!this.finished && errorException == null) {
                  try {
                    stream.wait();
                  }
                  catch(InterruptedException interrupted) {
                    // Restores the interrupt status before reporting the interrupt as
                    // InterruptedIOException.
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException();
                  }
                }
                else {
                  retry = 0;
                }
                // -1 here means that no bytes were taken on this pass.
                readBytes = -1L;
              }
            }
            finally {
              if(timeoutEntered != 0) {
                stream.readTimeout.exitAndCheck();
              }
            }
          }
        }
        while(retry != 0);
        // Buffered data is returned before any error, so an error is thrown only after the buffer
        // is drained; with neither, -1 marks the end of the stream.
        if(readBytes != -1L) {
          return readBytes;
        }
        if(errorException != null) {
          throw errorException;
        }
        return -1L;
      }
      ErrorHandler.throwIllegalArgument(StringUtils.concat("byteCount < 0: ", byteCount));
      return 0L;
    }
    catch(Throwable thrown) {
      // Rethrows any checked exception, such as IOException, unchanged.
      throw sneakyThrow(thrown);
    }
  }

  @Override  // app.core.DataSource
  public final Timeout timeout() {
    return this.stream.readTimeout;
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
