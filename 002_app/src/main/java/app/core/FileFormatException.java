/*
 * Package-private IOException subtype that carries only a message and no cause.
 */
package app.core;

import java.io.IOException;

final class FileFormatException extends IOException {
    public FileFormatException(String message) {
        super(message);
    }
}
