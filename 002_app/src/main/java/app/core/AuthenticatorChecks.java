package app.core;

import android.os.Build;

/**
 * Checks on authenticator flag sets (15 BIOMETRIC_STRONG, 255 BIOMETRIC_WEAK, 32768
 * DEVICE_CREDENTIAL), as the biometric support library makes them before showing a prompt.
 */
public final class AuthenticatorChecks {
    private AuthenticatorChecks() {
    }

    /**
     * Strong or weak biometrics, alone or with the device credential; the device credential alone
     * only from API 30; strong biometrics with the device credential not on API 28 and 29; no
     * flags at all.
     */
    public static boolean isSupportedCombination(int authenticators) {
        switch (authenticators) {
            case 15:
            case 255:
            case 33023:
                return true;
            case 32768:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
            case 32783:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.P || Build.VERSION.SDK_INT > Build.VERSION_CODES.Q;
            default:
                return authenticators == 0;
        }
    }

    public static boolean allowsDeviceCredential(int authenticators) {
        return (authenticators & 32768) != 0;
    }
}
