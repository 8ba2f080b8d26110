package app.core;

import android.app.Application;
import android.content.SharedPreferences;

import com.ixnevan.remotecontrollib.manager.LockManager;

/**
 * The biometric-protection promotion view manager: what the promotion after a sign-in reads (the
 * application, the app lock, the preferences with "lock_promoted") and whether the prompt was already
 * shown for the current sign-in (promptShown, cleared after each LoggedIn). The application makes one
 * at start; the connect view model keeps it. Its LoggedIn handler (LoginStateListener2 kind 1)
 * opens BiometricProtectionPromotionActivity.
 */
public final class LoginRequest {
    public final Application application;
    public final LockManager lockManager;
    public final SharedPreferences preferences;
    public boolean promptShown;

    public LoginRequest(LockManager lockManager, Application application, SharedPreferences preferences) {
        lockManager.getClass();
        preferences.getClass();
        this.lockManager = lockManager;
        this.application = application;
        this.preferences = preferences;
    }
}
