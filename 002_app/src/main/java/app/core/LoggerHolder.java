/*
 * Two unrelated setups share this class. The Class constructor prepares a lazily created Logger,
 * while the application constructor registers listeners with a registry and an event hub and
 * stores non-logger objects in the same fields.
 */
package app.core;

import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.util.logging.Logger;

/**
 * Encapsulates a logger instance for a specific class.
 * <p>
 * This helper centralizes {@code Logger.getLogger} calls and caches the resulting instance to avoid
 * repeated lookups of the logger name.
 */
public final class LoggerHolder {

    /**
     * Volatile so that a thread reading outside the lock sees a fully published Logger.
     */
    public volatile Object cachedLogger;
    public final Object lock;
    public final Object loggerName;


    public LoggerHolder(Class clazz) {
        this.lock = new SynchronizedLock();
        this.loggerName = clazz.getName();
    }

    /**
     * getLogger casts lock and loggerName, so it works only on instances built by the Class
     * constructor; here registry must be a ListenerRegistryImpl.
     */
    public LoggerHolder(RemoteControlApplication application, ListenerRegistry registry, EventHub hub) {
        this.lock = application;
        CallbackAdapter callback = new CallbackAdapter(this, (byte) 2);
        ((ListenerRegistryImpl) registry).addListener(callback);
        hub.registerEventListener(EventType.EVENT_SESSION_SHUTDOWN, new SessionEventListener(this, (byte) 0));
        hub.registerEventListener(EventType.EVENT_FILETRANSFER_SESSION_CLOSED_BY_PARTNER, new SessionEventListener(this, (byte) 1));
        this.loggerName = new ActionAdapter((byte) 12);
    }

    public Logger getLogger() {
        Logger logger = (Logger) this.cachedLogger;
        if (logger != null) {
            return logger;
        }
        // The second read inside the lock stops two racing threads from both looking up and
        // storing a logger.
        synchronized ((SynchronizedLock) this.lock) {
            logger = (Logger) this.cachedLogger;
            if (logger == null) {
                logger = Logger.getLogger((String) this.loggerName);
                this.cachedLogger = logger;
                return logger;
            }
        }

        return logger;
    }
}
