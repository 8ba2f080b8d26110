package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.ixnevan.teamviewer.market.mobile.R;

import app.core.ActionBarController;
import app.core.ActivityComponent;
import app.core.Android70SdkWorkaround;
import app.core.FeedbackAndRatingFragment;
import app.core.LifecycleTrackingActivity;
import app.core.Logger3;
import app.core.l20;
import app.core.lx2;

public final class FeedbackAndRatingActivity extends LifecycleTrackingActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_options);
        setSupportToolbar((Toolbar) findViewById(R.id.toolbar));
        ActionBarController actionBarController = getActionBarController();
        // The action bar lookup follows the same logging rule as the other toolbar screens.
        if (actionBarController == null && !new Android70SdkWorkaround(this).getBooleanValue()) {
            Logger3.error("ToolbarActivityDelegate", "Could not find action bar!");
            actionBarController = null;
        }
        if (actionBarController != null) {
            actionBarController.setDisplayHomeAsUp(true);
        }
        // This is read on every create, but it is only used when the fragment is first added.
        int intExtra = getIntent().getIntExtra("RatingValue", 0);
        if (bundle == null) {
            ActivityComponent activityComponent = getActivityComponent();
            l20 transaction = new l20(activityComponent);
            Bundle bundle2 = new Bundle();
            bundle2.putInt("RatingId", intExtra);
            // This screen always opens the general feedback mode, never the scam protection one.
            bundle2.putBoolean("ScamProtectionFeedback", false);
            // Rating controls are shown only for values 1 to 5. For example, 5 gives true, while 0
            // (no extra) or 6 gives false.
            bundle2.putBoolean("RatingControlsId", 1 <= intExtra && intExtra < 6);
            lx2 feedbackAndRatingFragment = new FeedbackAndRatingFragment();
            feedbackAndRatingFragment.t0(bundle2);
            transaction.k(R.id.main, feedbackAndRatingFragment, null);
            transaction.f();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar up arrow, enabled above, is handled here. It closes this screen.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }
}
