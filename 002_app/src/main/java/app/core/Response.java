/*
 * Immutable HTTP response that keeps the originating request, protocol, status line, headers,
 * body, trailers and timing, plus links to network, cache, prior and redirect responses.
 * newBuilder copies every field into a ResponseBuilder so a modified copy can be built. peekBody
 * reads a bounded copy of the body through a peeked source, and close releases the body.
 */
package app.core;

import java.io.Closeable;
import java.io.EOFException;

public final class Response implements Closeable {
    public final Response cacheResponse;
    public final long receivedResponseAtMillis;
    public final int code;
    public final Response redirectResponse;
    public final HttpHeaders headers;
    public final boolean isSuccessful;
    public final Trailers trailers;
    public final TlsHandshake handshake;
    public final HttpProtocol protocol;
    public final TimedBase body;
    public final HttpRequest request;
    public final long sentRequestAtMillis;
    public final io.sentry.z7 exchange;
    public final String message;
    public final NetworkResponse networkResponse;
    public final Response priorResponse;

    public Response(
            HttpRequest request,
            HttpProtocol protocol,
            String str,
            int i,
            TlsHandshake handshake,
            HttpHeaders headers,
            TimedBase timedBase,
            NetworkResponse networkResponse,
            Response response,
            Response response2,
            Response response3,
            long j,
            long j2,
            io.sentry.z7 exchange,
            Trailers trailers) {
        // The getClass calls throw NullPointerException for a null request, protocol, message,
        // body or trailers; handshake, headers, the linked responses and exchange are not checked.
        request.getClass();
        protocol.getClass();
        str.getClass();
        timedBase.getClass();
        trailers.getClass();
        this.request = request;
        this.protocol = protocol;
        this.message = str;
        this.code = i;
        this.handshake = handshake;
        this.headers = headers;
        this.body = timedBase;
        this.networkResponse = networkResponse;
        this.cacheResponse = response;
        this.priorResponse = response2;
        this.redirectResponse = response3;
        this.sentRequestAtMillis = j;
        this.receivedResponseAtMillis = j2;
        this.exchange = exchange;
        this.trailers = trailers;
        // Only 2xx codes count: 200 and 299 are successful, while 199 and 300 are not.
        this.isSuccessful = 200 <= i && i < 300;
    }

    @Override
    public final void close() {
        this.body.close();
    }

    public final ResponseBuilder newBuilder() {
        ResponseBuilder builder;
        builder = new ResponseBuilder(0);
        // These defaults are overwritten below, because every field is then copied from this
        // response.
        builder.code = -1;
        builder.body = TimedBase.EMPTY;
        builder.trailers = Trailers.EMPTY;
        builder.request = this.request;
        builder.protocol = this.protocol;
        builder.code = this.code;
        builder.message = this.message;
        builder.handshake = this.handshake;
        // Headers are handed over as a builder rather than as the headers object itself.
        builder.headers = SettingsItemView.headersBuilder(this.headers);
        builder.body = this.body;
        builder.networkResponse = this.networkResponse;
        builder.cacheResponse = this.cacheResponse;
        builder.priorResponse = this.priorResponse;
        builder.redirectResponse = this.redirectResponse;
        builder.sentRequestAtMillis = this.sentRequestAtMillis;
        builder.receivedResponseAtMillis = this.receivedResponseAtMillis;
        builder.exchange = this.exchange;
        builder.trailers = this.trailers;
        return builder;
    }

    public final BufferedBody peekBody() throws EOFException {
        TimedBase body = this.body;
        // Bytes are read through a peek of the body's source into a separate buffer, so the
        // returned body is a distinct object from this response's body.
        ByteSource source = body.source().peek();
        Buffer2 buffer2 = new Buffer2();
        try {
            // Up to 153601 bytes are requested; no more than that is copied, so a longer body is
            // cut at that length.
            source.require(153601L);
        } catch (EOFException e) {
            // A shorter body ends early; whatever it holds is already buffered.
        }
        long read;
        // The copy takes what is buffered, capped at 153601: a 1000-byte body copies 1000 bytes,
        // and a 500000-byte body copies 153601.
        for (long remaining = Math.min(153601L, source.buffer.size); remaining > 0L; remaining -= read) {
            read = source.read(buffer2, remaining);
            if (read == -1L) {
                throw new EOFException();
            }
        }
        BufferedBody empty = TimedBase.EMPTY;
        SessionInfo3 contentType = body.contentType();
        long size = buffer2.size;
        // The copy keeps the original content type but reports the copied byte count as its size.
        return new BufferedBody(contentType, size, buffer2);
    }

    @Override
    public final String toString() {
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + this.request.url + "}";
    }
}
