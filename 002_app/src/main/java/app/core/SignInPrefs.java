/*
 * Reads sign-in values from the app-private SharedPreferences file named
 * "com.google.android.gms.signin". Each read is serialised by a per-instance lock.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPrefs {

    public static SignInPrefs instance;
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public SignInPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can open the file.
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    /**
     * Returns null when the key is absent. The lock is released in finally, so it is freed even if
     * the read throws.
     */
    public final String readString(String key) {
        this.lock.lock();
        try {
            return this.prefs.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }
}
