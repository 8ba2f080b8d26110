/*
 * Runs background work on a fixed pool of four threads made by DispatcherThreadFactory, and
 * creates Handlers for a Looper that post asynchronous messages where the platform allows. handler
 * starts null; the constructor sets up only the lock and the pool.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorDispatcher extends BaseTaskExecutor {
    public final Object lock;
    public volatile Handler handler;
    public final ExecutorService executor;

    public ExecutorDispatcher() {
        this.lock = new Object();
        DispatcherThreadFactory threadFactory = new DispatcherThreadFactory();
        // Threads are created by the pool as tasks arrive, up to four, and are then reused.
        this.executor = Executors.newFixedThreadPool(4, threadFactory);
    }

    public static final Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return PlatformApi.createAsyncHandler(looper);
        }
        // Before API 28 the async constructor is hidden; reach it by reflection, else fall back to a plain handler
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                    .newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // Any reflection failure, including an exception thrown inside the constructor, yields
            // an ordinary synchronous Handler on the same looper.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
