/*
 * Closeable whose close does nothing; reuse the shared INSTANCE.
 */
package app.core;

import java.io.Closeable;

public final class EmptyCloseable implements Closeable {
    public static final EmptyCloseable INSTANCE = new EmptyCloseable();

    @Override
    public final void close() {
    }
}
