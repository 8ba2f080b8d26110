package app.core;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * Back on a BackstackActivity (the role of the R8-merged BackPressedHandler's kind 1, same body):
 * the shown tab container's own interception wins, then its back stack is popped; the activity
 * finishes only when neither takes the event.
 */
public final class BackstackBackHandler extends OnBackPressedCallback {
    public final BackstackActivity activity;

    public BackstackBackHandler(BackstackActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        FragmentContainerFragment containerFragment = null;
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.main);
        if (fragment != null && fragment instanceof FragmentContainerFragment) {
            containerFragment = (FragmentContainerFragment) fragment;
        }
        if (containerFragment != null && containerFragment.onBackPressed()) {
            Logger3.debug("BackstackV3Activity", "back event handled by fragment (IInterceptBack)");
        } else if (containerFragment != null && containerFragment.popBackStackIfPossible()) {
            Logger3.debug("BackstackV3Activity", "back event handled by FragmentContainer");
        } else {
            activity.finish();
        }
    }
}
