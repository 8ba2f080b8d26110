/*
 * Creates each thread as an x5 built from the runnable, fonts-androidx and byte 2.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new io.sentry.x5(runnable, "fonts-androidx", (byte) 2);
    }
}
