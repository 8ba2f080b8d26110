package app.core;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity;

/**
 * Receives the result of an intent the settings screen started through its launcher (a purchase
 * flow) and hands the result code to the screen's post-purchase part. This is the
 * (SettingsActivity) role of the R8-merged io.sentry.android.core.h2 (kind 7), whose class is not
 * in the tree.
 */
public final class SettingsResultCallback implements ActivityResultCallback<ActivityResult> {
    public final SettingsActivity activity;

    public SettingsResultCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Logger3.info("SettingsActivity", "launched flow finished with result " + result.getResultCode());
        ((PostPurchaseController) this.activity.postPurchaseViewModel.getValue()).onPurchaseResult(result.getResultCode());
    }
}
