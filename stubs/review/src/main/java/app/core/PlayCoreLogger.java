package app.core;

import android.util.Log;

/**
 * Stand-in for the Play In-App Review library (not served): its logger, which writes its lines
 * under its tag n.
 */
public final class PlayCoreLogger {
    public final String n;

    public PlayCoreLogger(String tag) {
        this.n = tag;
    }

    public final void a(String format, Object... args) {
        Log.i("PlayCore", this.n + " : " + String.format(format, args));
    }
}
