/*
 * An Android Handler bound to an explicit Looper. Each constructor passes its looper, and the
 * optional Callback, straight to Handler.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    public LooperHandler(Looper looper, byte b) {
        super(looper);
        Looper.getMainLooper();
    }
}
