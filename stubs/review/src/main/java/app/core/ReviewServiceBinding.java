package app.core;

import android.os.Handler;

/**
 * Stand-in for the Play In-App Review library (not served): the bound review service of the Play
 * Store. No service is ever bound in this build (m39.a stays null), so nothing reaches this.
 */
public final class ReviewServiceBinding {
    public final Handler handler;

    public ReviewServiceBinding(Handler handler) {
        this.handler = handler;
    }

    public final Handler a() {
        return this.handler;
    }
}
