package app.core;

import android.app.Activity;
import android.content.Intent;

import com.ixnevan.remotecontrolviewlib.inapppurchase.InAppPurchaseActivity;

/**
 * The intent of the in-app purchase screen, which the main tabs' shopping cart button opens.
 */
public final class AlignmentMath {
    private AlignmentMath() {
    }

    /**
     * The intent that opens the in-app purchase screen from activity, or null without an activity.
     */
    public static Intent createPurchaseIntent(Activity activity) {
        if (activity == null) {
            return null;
        }
        return new Intent(activity, InAppPurchaseActivity.class);
    }
}
