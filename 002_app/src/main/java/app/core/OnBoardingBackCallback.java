package app.core;

import android.app.Activity;
import androidx.activity.OnBackPressedCallback;

import com.ixnevan.remotecontrolviewlib.activity.OnBoardingActivity;

/**
 * Back on the onboarding screen leaves it unfinished: the screen reports RESULT_CANCELED and closes
 * together with the activities below it that share its affinity.
 */
public final class OnBoardingBackCallback extends OnBackPressedCallback {
    public final OnBoardingActivity activity;

    public OnBoardingBackCallback(OnBoardingActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finishAffinity();
    }
}
