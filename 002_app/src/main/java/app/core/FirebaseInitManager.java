package app.core;

import android.content.Context;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import kotlin.jvm.functions.Function0;

/**
 * Starts Firebase for push notifications. The application fills the fields and calls initialize()
 * at once when the keep-alive connection is up; otherwise it registers keepAliveCallback
 * (onKeepAliveStateChanged), which starts Firebase the first time the connection is online.
 * initTask (FirebaseInitTask) does the work off the main thread and reports through onInitialized
 * (Firebase is up) or callback (it could not be started).
 */
public final class FirebaseInitManager {
    public Context context;
    public EventHub eventHub;
    public Function0 onInitialized;
    public Runnable callback;
    public EventTypeListener keepAliveCallback;
    public FirebaseInitTask initTask;
    public boolean started;

    /** Runs initTask once, on the cached thread pool. */
    public final void initialize() {
        synchronized (this) {
            if (started) {
                return;
            }
            started = true;
        }
        Logger3.info("FirebaseInitManager", "initialize");
        TaskExecutor.CACHEDTHREADPOOL.execute(initTask);
    }

    /** Only the online state acts: the listener is removed and Firebase is started. */
    public final void onKeepAliveStateChanged(EventType type, EventProperties properties) {
        if (properties.getEnum(EventParam.EP_ONLINE_STATE) != ConnectionState2.Online) {
            return;
        }
        eventHub.unregister(keepAliveCallback);
        initialize();
    }
}
