package app.core;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs work on background threads: a thread is made when none is free and is let go after it has
 * waited a minute without work.
 */
public final class CachedExecutor extends ThreadPoolExecutor implements TaskSubmitter {
    public CachedExecutor() {
        super(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
    }
}
