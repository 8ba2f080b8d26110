package app.core;

import android.app.Activity;
import android.content.Intent;

/**
 * The intent of the in-app purchase screen, which the main tabs' shopping cart button opens.
 */
public final class AlignmentMath {
    private AlignmentMath() {
    }

    /**
     * The intent that opens the in-app purchase screen from activity, or null without an activity.
     * The screen is named by its class name while it is not in the build.
     */
    public static Intent createPurchaseIntent(Activity activity) {
        if (activity == null) {
            return null;
        }
        return new Intent().setClassName(activity, "com.ixnevan.remotecontrolviewlib.inapppurchase.InAppPurchaseActivity");
    }
}
