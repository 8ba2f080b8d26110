/*
 * IOException subclass for data errors, built from a message and, optionally, a cause.
 */
package app.core;

import java.io.IOException;

public class DataException extends IOException {
    public DataException(String message) {
        super(message);
    }

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
