package app.core;

import java.io.IOException;

/**
 * Extends IOException, so code catching IOException also catches it.
 */
public class DataException extends IOException {
    public DataException(String str) {
        super(str);
    }

    public DataException(String str, Throwable th) {
        super(str, th);
    }
}
