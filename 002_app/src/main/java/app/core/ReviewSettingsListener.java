/*
 * Settings-change callback that marks the in-app review launcher as having seen a settings change.
 */
package app.core;

import com.ixnevan.activereviews.InAppReviewLauncher;
import com.ixnevan.teamviewerlib.swig.tvconfigadapter.SettingsChangeCallback;

public final class ReviewSettingsListener extends SettingsChangeCallback {
    public final InAppReviewLauncher inAppReviewLauncher;

    public ReviewSettingsListener(InAppReviewLauncher inAppReviewLauncher) {
        this.inAppReviewLauncher = inAppReviewLauncher;
    }

    @Override
    public final void OnSettingsChanged() {
        // Only sets the flag to true; nothing in this class clears it.
        this.inAppReviewLauncher.settingsChanged = true;
    }
}
