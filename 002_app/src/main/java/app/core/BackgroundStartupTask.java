package app.core;

import android.content.Context;

/**
 * The start-up task the application hands to the cached thread pool at the end of onCreate (kind
 * 24 of an R8-merged app runnable that R8 placed in the io.sentry package; the sentry library has no
 * such class). Its other kinds (audio manager, camera focus, partner list) and the body of kind 24
 * are not in the tree, so run() does nothing here.
 */
public final class BackgroundStartupTask implements Runnable {
    public final Context context;
    public final byte kind;

    public BackgroundStartupTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
