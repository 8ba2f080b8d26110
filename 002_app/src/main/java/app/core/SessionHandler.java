package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The session manager's main-thread handler. Message 0 is posted when a session is shut down
 * (every failed connect and each ended session): the manager then forgets the session's
 * transport, so "no session" (transport == null) holds again for its readers.
 */
public final class SessionHandler extends Handler {
    public final SessionManager manager;

    public SessionHandler(SessionManager manager) {
        super(Looper.getMainLooper());
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 0) {
            Logger3.info("SessionManager", "session shut down");
            this.manager.transport = null;
        }
    }
}
