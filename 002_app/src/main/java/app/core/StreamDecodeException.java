/*
 * IOException subtype whose only constructor takes a message string.
 */
package app.core;

import java.io.IOException;

public final class StreamDecodeException extends IOException {
    public StreamDecodeException(String message) {
        super(message);
    }
}
