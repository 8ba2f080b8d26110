package app.core;

import com.ixnevan.remotecontrollib.manager.LockManager;

/**
 * The lock manager's entry in the AppBackgroundNotifier. The notifier keeps it only through a weak
 * reference, so the lock manager holds it in a field for as long as it lives.
 */
public final class AppInBackgroundCallback {
    public final LockManager lockManager;

    public AppInBackgroundCallback(LockManager lockManager) {
        this.lockManager = lockManager;
    }
}
