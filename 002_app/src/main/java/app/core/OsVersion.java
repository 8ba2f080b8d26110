package app.core;

import android.os.Build;

public abstract class OsVersion {

    /**
     * Returns the OS version of this device; on API 36+ the minor SDK version is appended
     * when the release string equals the display string.
     */
    public static String getOsVersion() {
        // RELEASE_OR_CODENAME exists from API 30 and RELEASE_OR_PREVIEW_DISPLAY from API 33, hence
        // the ladder of checks.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 36) {
            String release = Build.VERSION.RELEASE;
            // Only when release equals the display string is the minor version appended, e.g.
            // release "16" with minor 1 gives "16.1".
            if (Checks.areEqual(release, Build.VERSION.RELEASE_OR_PREVIEW_DISPLAY)) {
                int fullSdk = sdk < 36 ? 100000 * sdk : Build.VERSION.SDK_INT_FULL;
                return release + "." + (sdk < 36 ? 0 : Build.getMinorSdkVersion(fullSdk));
            }
            return Build.VERSION.RELEASE_OR_PREVIEW_DISPLAY;
        }
        if (sdk >= 33) {
            return Build.VERSION.RELEASE_OR_PREVIEW_DISPLAY;
        }
        if (sdk >= 30) {
            return Build.VERSION.RELEASE_OR_CODENAME;
        }
        return Build.VERSION.RELEASE;
    }
}
