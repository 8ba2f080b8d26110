/*
 * Reports whether algorithmic darkening can be used on WebView content. It starts from the base
 * feature check, and below API 29 it also requires the installed WebView package to have a major
 * version of at least 105.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends WebFeatureBase {

    /**
     * Matches only the digits at the very start of a version name, so "105.0.1" yields 105.
     */
    public final Pattern majorVersionNumberPattern;

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        this.majorVersionNumberPattern = Pattern.compile("\\A\\d+");
    }

    @Override
    public final boolean isSupported() {
        boolean supported = super.isSupported();
        if (supported && Build.VERSION.SDK_INT < 29) {
            int level = WebViewSupport.level;
            // Below API 29 the WebView package's major version must be at least 105
            PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
            // With no current WebView package the version cannot be checked, so the feature counts
            // as unsupported.
            if (currentWebViewPackage == null) {
                return false;
            }
            Matcher matcher = this.majorVersionNumberPattern.matcher(currentWebViewPackage.versionName);
            // A version name that does not start with digits fails find() and counts as
            // unsupported.
            return matcher.find() && Integer.parseInt(currentWebViewPackage.versionName.substring(matcher.start(),
                    matcher.end())) >= 105;
        }
        return supported;
    }
}
