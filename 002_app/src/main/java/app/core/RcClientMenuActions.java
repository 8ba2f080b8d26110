/*
 * Dialog listener that maps an action id to an RCClientActivity operation: a dialog action, one of
 * three panel actions, or the in-app purchase screen. No branch reads the dialog fragment that is
 * passed in.
 */
package app.core;

import android.content.Intent;

import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.remotecontrolviewlib.inapppurchase.InAppPurchaseActivity;

public final class RcClientMenuActions implements DialogListener {
    public final byte actionId;
    public final RCClientActivity activity;

    public RcClientMenuActions(RCClientActivity activity, byte actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void run(TvDialogFragment dialogFragment) {
        switch (this.actionId) {
            case 0:
                this.activity.handleDialogAction();
                break;
            case 1:
                // Cases 1 to 3 do nothing when the activity has no panel.
                ActivityPanel activityPanel2 = this.activity.activityPanel;
                if (activityPanel2 != null) {
                    activityPanel2.performPrimaryAction();
                    break;
                }
                break;
            case 2:
                ActivityPanel activityPanel3 = this.activity.activityPanel;
                if (activityPanel3 != null) {
                    activityPanel3.performSecondaryAction();
                    break;
                }
                break;
            case 3:
                ActivityPanel activityPanel4 = this.activity.activityPanel;
                if (activityPanel4 != null) {
                    activityPanel4.performTertiaryAction();
                    break;
                }
                break;
            default:
                // Any id above 3, or a negative one, launches the in-app purchase screen through
                // the activity's registered launcher with no launch options.
                Intent intent = new Intent(this.activity, InAppPurchaseActivity.class);
                this.activity.purchaseLauncher.launch(intent, null);
                break;
        }
    }
}
