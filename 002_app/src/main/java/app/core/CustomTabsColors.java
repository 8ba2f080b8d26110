/*
 * Holds optional toolbar and navigation-bar colours and turns them into a Bundle of Custom Tabs
 * extras.
 */
package app.core;

import android.os.Bundle;

public final class CustomTabsColors {
    public final byte kind;
    public final Integer toolbarColor;
    public final Integer navigationBarColor;

    public CustomTabsColors(Integer toolbarColor, Integer navigationBarColor, byte kind) {
        this.kind = kind;
        this.toolbarColor = toolbarColor;
        this.navigationBarColor = navigationBarColor;
    }

    /**
     * Each null colour is left out, so with both null the result is an empty Bundle; the two
     * extras use different key prefixes, one support and one androidx.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Toolbar colour extra.
        if (toolbarColor != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor.intValue());
        }
        // Navigation bar colour extra.
        if (navigationBarColor != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", navigationBarColor.intValue());
        }
        return bundle;
    }
}
