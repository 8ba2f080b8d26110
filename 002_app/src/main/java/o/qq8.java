/*
 * WebView feature check whose b() refines the base class result by featureKind: 0 also requires a
 * minimum WebView package version, 1 a MULTI_PROCESS feature query plus the framework's
 * multi-process setting, and any other value a MULTI_PROFILE query.
 */
package o;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import app.core.PlatformApi;

public final class qq8 extends nr {
    public final byte featureKind;

    public qq8(String str, String str2, byte b) {
        super(str, str2, (byte) 2);
        this.featureKind = b;
    }

    @Override // o.nr
    public final boolean b() {
        boolean supported = false;
        switch (this.featureKind) {
            case 0: {
                if (super.b()) {
                    int initValue = lq8.a;
                    PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
                    // API 28 and later read the long version code; older releases fall back to the
                    // int versionCode. A missing WebView package gives false.
                    if (currentWebViewPackage != null && (Build.VERSION.SDK_INT >= 28 ? PlatformApi.getLongVersionCode(currentWebViewPackage) : currentWebViewPackage.versionCode) >= 636700000L) {
                        supported = true;
                    }
                }
                return supported;
            }
            case 1: {
                if (super.b() && rq8.a("MULTI_PROCESS")) {
                    int initValue = lq8.a;
                    // When rq8.b.b() is false, the message goes to hr4.m and the result stays
                    // false.
                    if (rq8.b.b()) {
                        supported = tq8.a.getStatics().isMultiProcessEnabled();
                    } else {
                        hr4.m("This method is not supported by the current version of the framework and the current WebView APK");
                    }
                }
                return supported;
            }
            default:
                // The base check runs only after the MULTI_PROFILE query passes; otherwise the
                // result is false.
                return rq8.a("MULTI_PROFILE") ? super.b() : supported;
        }
    }
}
