/*
 * Base for response body sources that read through an HTTP stream codec's buffered source and then
 * finish the exchange. read forwards to that source; on an IOException it stops new exchanges on
 * the carrier and releases the body with empty trailers before rethrowing. releaseBody moves the
 * codec from state 5 to 6, detaches the timeout and hands any trailers to the client's cookie jar.
 */
package app.core;

import java.io.IOException;

public abstract class ForwardingSourceWrapper implements ByteSource {
    public boolean closed;
    public final HttpStreamCodec connection;
    public final RequestUrl upstream;
    public final DelegatingTimeout pipeTimeout;

    public ForwardingSourceWrapper(HttpStreamCodec connection, RequestUrl upstream) {
        this.connection = connection;
        this.upstream = upstream;
        // Wraps the source's own timeout so releaseBody can later swap in Timeout.NONE without
        // replacing the object that getTimeout returns.
        this.pipeTimeout = new DelegatingTimeout(((BufferedByteSource) connection.streams.source).delegate.getTimeout());
    }

    public final void releaseBody(HeaderList trailers) {
        HttpStreamCodec codec = this.connection;
        // State 6 means the body was already released, so a second call does nothing; any state
        // other than 5 is reported as illegal.
        if (codec.state == 6) {
            return;
        }
        if (codec.state != 5) {
            ErrorReporter.throwIllegalState(codec.state, "state: ");
            return;
        }
        DelegatingTimeout timeoutHolder = this.pipeTimeout;
        Timeout timeout = timeoutHolder.delegate;
        // The delegate is swapped before the old timeout's deadline and timeout are cleared, so
        // from then on getTimeout reports no limit.
        timeoutHolder.delegate = Timeout.NONE;
        timeout.clearDeadline();
        timeout.clearTimeout();
        codec.state = 6;
        if (trailers.size() <= 0 || codec.client == null || codec.client.cookieJar == null) {
            return;
        }
        CookieHelper.receiveHeaders(codec.client.cookieJar, this.upstream, trailers);
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        try {
            return ((BufferedByteSource) this.connection.streams.source).read(sink, byteCount);
        } catch (Exception e) {
            // the delegate throws IOException without declaring it
            if (e instanceof IOException) {
                this.connection.carrier.noNewExchanges();
                releaseBody(HttpStreamCodec.EMPTY_TRAILERS);
            }
            throw e;
        }
    }

    @Override
    public final Timeout getTimeout() {
        return this.pipeTimeout;
    }
}
