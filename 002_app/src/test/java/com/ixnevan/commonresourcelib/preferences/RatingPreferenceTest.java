package com.ixnevan.commonresourcelib.preferences;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.ixnevan.teamviewer.market.mobile.R;

import common.RatingDialogBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A rating up to 3 stars goes to the feedback screen, 4 and 5 stars to the store's review page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RatingPreferenceTest {

    @BeforeClass
    public static void loadCore() {
        // The rating view model comes from the native core, as at app start.
        try {
            System.loadLibrary("RemoteControl");
        } catch (UnsatisfiedLinkError e) {
            if (e.getMessage() == null || !e.getMessage().contains("already loaded")) {
                throw e;
            }
        }
    }

    @Test
    public void lowRatingOpensFeedbackAndHighRatingOpensTheReviewPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.feedbackClass, "com.example.Feedback")
                .addAttribute(R.attr.redirectUrl, "market://details?id=")
                .build();
        RatingPreference preference = new RatingPreference(activity, attrs);
        RatingDialogBinding binding = RatingDialogBinding.inflate(LayoutInflater.from(activity));

        binding.ratingBar.setRating(3f);
        preference.onSubmitClicked(new Dialog(activity), binding, activity, null);
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.Feedback", feedback.getComponent().getClassName());
        assertEquals(3, feedback.getIntExtra("RatingValue", 0));

        binding.ratingBar.setRating(5f);
        preference.onSubmitClicked(new Dialog(activity), binding, activity, null);
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), review.getData().toString());
    }
}
