/*
 * Tracks one remote session from connection events. handleConnectionEvent updates the connecting
 * and sessionRunning flags, calls shutdownSession on failures, and then forwards the event and any
 * error info to each observer. Both entry points synchronize on this manager, so events are
 * handled one at a time. A separate listener list has its own lock and is read only as a copy, and
 * startPendingActivity performs a one-shot activity launch from the stored context and intent.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class SessionManager implements ComputerConnector, ConnectionEventHandler {
    public volatile RemoteSessionBase transport;
    public Context context;
    public Intent launchIntent;
    public boolean pendingLaunch;
    /**
     * Most events clear this flag, but only the barrier event at ordinal 11 tests it, and it must
     * be true there.
     */
    public final AtomicBoolean connecting = new AtomicBoolean(false);
    public final AtomicBoolean sessionRunning = new AtomicBoolean(false);
    public final AtomicInteger barrierState = new AtomicInteger(2);
    public final SessionHandler handler = new SessionHandler(this);
    /**
     * Handles whose end-of-session event was already processed; the int handle is boxed to Integer
     * for lookup.
     */
    public final HashSet terminatingSessions = new HashSet();
    public final ArrayList listeners = new ArrayList();
    /**
     * Iterated under this manager's monitor rather than a lock of its own, with each element cast
     * to ConnectionEventListener.
     */
    public final ArrayList observers = new ArrayList();
    public final RemoteDialogRunner dispatcher = ComposeUtils5.createRunner();

    public SessionManager() {
        Logger3.info("SessionManager", "starting session manager");
    }

    /**
     * Sends the shutdown event first, then posts message 0 to the handler. This runs on every
     * failure path and once per handle on end of session.
     */
    public final void shutdownSession() {
        EventHub.triggerEvent(EventHub.Companion.getInstance(), EventType.EVENT_SESSION_SHUTDOWN);
        SessionHandler kdVar = this.handler;
        if (kdVar != null) {
            kdVar.sendEmptyMessage(0);
        }
    }

    public final ArrayList getListeners() {
        ArrayList copy;
        ArrayList listenerList = this.listeners;
        synchronized (listenerList) {
            // The copy is taken under the lock, so callers can iterate it while addListener keeps
            // appending.
            copy = new ArrayList(listenerList);
        }
        return copy;
    }

    public final void startPendingActivity() {
        // The flag is cleared before launching, so one request gives at most one launch, and with
        // a null context the request is dropped.
        if (this.pendingLaunch) {
            this.pendingLaunch = false;
            Context context = this.context;
            if (context != null) {
                context.startActivity(this.launchIntent);
            }
        }
    }

    public final void addListener(Object listener) {
        ArrayList listenerList = this.listeners;
        synchronized (listenerList) {
            listenerList.add(listener);
        }
    }

    public final synchronized void onConnectionEvent(int connectionHandle, SessionEvent sessionEvent) {
        // Re-enters the same monitor, which Java allows, and passes null error info.
        handleConnectionEvent(connectionHandle, sessionEvent, null);
    }

    public synchronized void handleConnectionEvent(int connectionHandle, SessionEvent event, ErrorMessage2 sessionErrorInfo) {
        // Branches on the SessionEvent ordinal, so reordering that enum changes which branch runs.
        switch (event.ordinal()) {
            case 2:
                Logger3.warning("SessionManager", "invalid input");
                this.connecting.set(false);
                shutdownSession();
                break;
            case 3:
                Logger3.INSTANCE.log("SessionManager", "connection aborted");
                this.connecting.set(false);
                shutdownSession();
                break;
            case 5:
                this.connecting.set(false);
                shutdownSession();
                break;
            case 8:
                Logger3.warning("SessionManager", "unsupported connection type");
                this.connecting.set(false);
                shutdownSession();
                break;
            case 9:
                Logger3.warning("SessionManager", "required license is missing");
                this.connecting.set(false);
                shutdownSession();
                break;
            case 11:
                // The barrier counts only if a connection was in progress, which turns connecting
                // from true to false. Otherwise the method returns early and observers are not
                // told.
                if (!this.connecting.compareAndSet(true, false)) {
                    Logger3.warning("SessionManager", "connection barrier as reached in wrong state!");
                    return;
                }
                Logger3.info("SessionManager", "! connection barrier as passed !");
                setSessionRunning(true);
                break;
            case 12:
                Logger3.warning("SessionManager", "authentication failed");
                this.connecting.set(false);
                shutdownSession();
                break;
            case 13:
                Logger3.warning("SessionManager", "authentication denied");
                this.connecting.set(false);
                shutdownSession();
                break;
            case 14:
                Logger3.info("SessionManager", "! connection barrier ddrs passed !");
                this.connecting.set(false);
                break;
            case 16:
                Logger3.info("SessionManager", "connection activity closed");
                this.connecting.set(false);
                break;
            case 19:
                Logger3.info("SessionManager", "!end session!");
                this.connecting.set(false);
                HashSet hashSet = this.terminatingSessions;
                // The first end event for a handle shuts the session down and marks it stopped,
                // while a repeat for that handle only logs; both paths return before the observer
                // loop.
                if (!hashSet.contains(connectionHandle)) {
                    hashSet.add(connectionHandle);
                    shutdownSession();
                    setSessionRunning(false);
                    return;
                } else {
                    Logger3.info("SessionManager", "session already terminating - skipping event");
                    return;
                }
            case 1:
                Logger3.warning("SessionManager", "connection pending");
                this.connecting.set(false);
                shutdownSession();
                break;
            // Ordinals 4, 6, 10 and 20 change no state and only reach the observers.
            case 4:
                break;
            case 6:
                break;
            case 10:
                break;
            case 20:
                break;
            // Unknown ordinals are logged and still forwarded.
            default:
                Logger3.warning("SessionManager", "unknown connection event: " + event);
                break;
        }
        // Observers see every event except the early returns at ordinals 11 and 19.
        for (ConnectionEventListener listener : (ArrayList<ConnectionEventListener>) this.observers) {
            listener.onEvent(event, sessionErrorInfo);
        }
    }

    public final void setSessionRunning(boolean running) {
        // Succeeds only when the flag actually flips. For example, setSessionRunning(false) while
        // already false logs "session is not re-set".
        if (this.sessionRunning.compareAndSet(!running, running)) {
            Logger3.info("SessionManager", "set session is running: " + running);
            return;
        }
        Logger3.info("SessionManager", "session is not re-set");
    }
}
