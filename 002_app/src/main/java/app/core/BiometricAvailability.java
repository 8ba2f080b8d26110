package app.core;

import android.hardware.biometrics.BiometricManager;
import android.os.Build;

/**
 * Whether the device can show the lock prompt: 0 when it can authenticate with weak biometrics or
 * the device credential (the flags LockManager.isDeviceSecured asks with), else the system's error
 * code (12, no hardware, where the system has no answer).
 */
public final class BiometricAvailability {
    public final ActivityInjector injector;

    public BiometricAvailability(ActivityInjector injector) {
        this.injector = injector;
    }

    public final int checkStatus() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return 12;
        }
        BiometricManager manager = this.injector.context.getSystemService(BiometricManager.class);
        return manager == null ? 12 : manager.canAuthenticate(33023);
    }
}
