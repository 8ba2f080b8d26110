/*
 * Static pass-through that returns BiometricManager.canAuthenticate's status for the given
 * authenticators.
 */
package app.core;

import android.hardware.biometrics.BiometricManager;

public abstract class BiometricHelper {
    public static int canAuthenticate(BiometricManager manager, int authenticators) {
        return manager.canAuthenticate(authenticators);
    }
}
