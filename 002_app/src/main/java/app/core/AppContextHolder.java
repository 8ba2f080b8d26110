package app.core;

import android.content.Context;

/**
 * Gives sessions the application context. The last context handed to a holder is kept in the
 * static field, so code without a holder can still reach it.
 */
public final class AppContextHolder {
    public static Context context;

    public AppContextHolder(Context context) {
        context.getClass();
        AppContextHolder.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
