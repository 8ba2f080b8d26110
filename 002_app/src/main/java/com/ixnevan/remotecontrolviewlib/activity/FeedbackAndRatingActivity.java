/*
 * Shows the feedback and rating form inside the options layout, with an up arrow that closes the
 * activity. On first creation only, the rating from the launching Intent and two flags are passed
 * to a FeedbackAndRatingFragment placed in the main container.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;
import android.view.MenuItem;


import com.ixnevan.teamviewer.market.mobile.R;

import androidx.appcompat.app.ActionBar;
import app.core.ComputerAlertsController;
import app.core.FeedbackAndRatingFragment;
import app.core.LifecycleTrackingActivity;
import app.core.Logger3;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

public final class FeedbackAndRatingActivity extends LifecycleTrackingActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBarController = getSupportActionBar();
        if (actionBarController == null && !new ComputerAlertsController(this).isAndroidTv()) {
            Logger3.error("ToolbarActivityDelegate", "Could not find action bar!");
            actionBarController = null;
        }
        if (actionBarController != null) {
            actionBarController.setDisplayHomeAsUpEnabled(true);
        }
        // A missing RatingValue extra yields 0, which then switches the rating controls flag off
        // below.
        int ratingValue = getIntent().getIntExtra("RatingValue", 0);
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Bundle arguments = new Bundle();
            arguments.putInt("RatingId", ratingValue);
            // This activity always sends false for this flag.
            arguments.putBoolean("ScamProtectionFeedback", false);
            // Only ratings 1 through 5 enable the rating controls. For example, 3 gives true,
            // while 0 or 6 gives false.
            arguments.putBoolean("RatingControlsId", 1 <= ratingValue && ratingValue < 6);
            Fragment feedbackAndRatingFragment = new FeedbackAndRatingFragment();
            feedbackAndRatingFragment.setArguments(arguments);
            transaction.replace(R.id.main, feedbackAndRatingFragment, null);
            transaction.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any item other than home goes to the default handling. Home finishes this activity
        // instead of navigating to a parent, and returning true marks the event as consumed.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }
}
