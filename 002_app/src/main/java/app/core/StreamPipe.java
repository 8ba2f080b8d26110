/*
 * Extends StreamBase with read and write operations that share one context, payload and callback
 * signature.
 */
package app.core;

public interface StreamPipe extends StreamBase {
    Object readStream(StreamContext context, StreamPayload payload, StreamCallback callback);

    Object writeStream(StreamContext context, StreamPayload payload, StreamCallback callback);
}
