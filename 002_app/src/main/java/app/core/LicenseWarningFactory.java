package app.core;

/**
 * Maps a license code of the session to its commercial-use warning (the LicenseWarning companion
 * role of the R8-merged MobileWakeHandler, same body; MobileWakeHandler keeps it).
 */
public final class LicenseWarningFactory {
    public static LicenseWarning warningForCode(int code) {
        LicenseWarning detected = LicenseWarning.CommercialUseDetected;
        // 59 and 299 give detected, 10801 gives suspected, and any other code gives no
        // warning.
        if (code != 59 && code != 299) {
            if (code != 10801) {
                return LicenseWarning.NoWarning;
            }
            return LicenseWarning.CommercialUseSuspected;
        }
        return detected;
    }
}
