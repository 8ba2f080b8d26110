/*
 * Groups an executor, a backend factory cache, an event consumer and two EventStorage interceptors
 * in final fields. The static logger takes its name from the da8 class. Nothing here goes beyond
 * storing what the constructor receives.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.core.da8;

public final class TaskRunner2 {

    public static final Logger logger;
    public final Executor executor;
    public final BackendFactoryCache store;
    public final MultiTypeHolder sink;
    public final EventStorage primary;
    public final EventStorage secondary;
    static {
        logger = Logger.getLogger(da8.class.getName());
    }
    public TaskRunner2(Executor executor, BackendFactoryCache backendRegistry, MultiTypeHolder eventConsumer, EventStorage storageInterceptor, EventStorage senderInterceptor) {
        this.executor = executor;
        this.store = backendRegistry;
        this.sink = eventConsumer;
        // primary receives the storage interceptor and secondary the sender interceptor.
        this.primary = storageInterceptor;
        this.secondary = senderInterceptor;
    }
}
