/*
 * Callable that runs one of two static helpers of the Firebase DefaultHeartBeatController on the
 * controller it was given, chosen by kind. The work can then run wherever a Callable is accepted.
 */
package app.core;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class HeartBeatCallable implements Callable {
    public final byte kind;
    public final DefaultHeartBeatController controller;

    public HeartBeatCallable(DefaultHeartBeatController defaultHeartBeatController, byte b2) {
        this.kind = b2;
        this.controller = defaultHeartBeatController;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        byte b2 = this.kind;
        DefaultHeartBeatController defaultHeartBeatController = this.controller;
        // Kind 0 calls a, and every other kind calls d. The result, and any IOException or
        // JSONException, pass straight to the caller of call.
        switch (b2) {
            case 0:
                return DefaultHeartBeatController.a(defaultHeartBeatController);
            default:
                return DefaultHeartBeatController.d(defaultHeartBeatController);
        }
    }
}
