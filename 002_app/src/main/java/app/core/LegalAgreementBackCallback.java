package app.core;

import android.app.Activity;
import androidx.activity.OnBackPressedCallback;

import com.ixnevan.remotecontrolviewlib.activity.LegalAgreementActivity;

/**
 * Back on the legal agreement screen declines it: the screen reports RESULT_CANCELED and closes
 * together with the activities below it that share its affinity.
 */
public final class LegalAgreementBackCallback extends OnBackPressedCallback {
    public final LegalAgreementActivity activity;

    public LegalAgreementBackCallback(LegalAgreementActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.setResult(Activity.RESULT_CANCELED, null);
        activity.finishAffinity();
    }
}
