package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.core.CertUtils;

/**
 * The product's version as the installed package states it (versionName), for mail subjects.
 */
public final class ProductInfo {
    private ProductInfo() {
    }

    /** The package's versionName; empty when the application context is not set yet or none is declared. */
    public static String getVersion() {
        Context context = CertUtils.appContext;
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
