package app.core;

import android.view.View;

import com.ixnevan.remotecontrolviewlib.inapppurchase.InAppPurchaseActivity;

/**
 * The back icon of the in-app purchase screen's toolbar: a click goes back as the back key does
 * (the role of the R8-merged click listener io.sentry.android.core.p2's kind 11, same body).
 */
public final class InAppPurchaseBackClickListener implements View.OnClickListener {
    public final InAppPurchaseActivity activity;

    public InAppPurchaseBackClickListener(InAppPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
