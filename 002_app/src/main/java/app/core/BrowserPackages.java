package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

/**
 * The package of the default web browser: the activity that opens a plain web address without a
 * chooser (WebLoginActivity asks it whether that browser supports auth tabs). Null when no browser
 * is installed or no default is set (the system chooser answers). Written from its caller.
 */
public final class BrowserPackages {

    private BrowserPackages() {
    }

    public static String getDefaultBrowserPackage(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo == null || resolveInfo.activityInfo == null) {
            return null;
        }
        String packageName = resolveInfo.activityInfo.packageName;
        // The system's chooser (package "android") is no browser.
        return "android".equals(packageName) ? null : packageName;
    }
}
