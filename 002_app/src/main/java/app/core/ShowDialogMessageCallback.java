package app.core;

import android.app.Activity;

import com.ixnevan.commonresourcelib.swig.DefaultMessageViewModel;
import com.ixnevan.commonresourcelib.swig.MessageDataSignalCallbackImpl;

public final class ShowDialogMessageCallback extends MessageDataSignalCallbackImpl {
    public final ActivityTracker host;

    public ShowDialogMessageCallback(ActivityTracker host) {
        super();
        host.getClass();
        this.host = host;
        // Releases Java-side ownership, so collecting this wrapper does not delete the native
        // callback.
        super.swigReleaseOwnership();
    }

    @Override
    public final void OnCallback(final DefaultMessageViewModel messageViewModel) {
        if (messageViewModel == null) {
            Logger3.error(
                    "ShowDialogMessageDataCallback",
                    "Cannot show dialog message, messageViewModel is null"
            );
            return;
        }

        final ActivityTracker tracker = host;
        final Activity mainActivity = tracker.mainActivity;
        Activity activity;
        if (mainActivity != null) {
            activity = mainActivity;
        } else {
            activity = null;
        }

        // Without a tracked main activity, the message is dropped without logging.
        if (null != activity) {
            // The dialog work runs on the UI thread, whatever thread delivered the callback.
            activity.runOnUiThread(new UiTask2(
                    messageViewModel,
                    activity,
                    (byte) 12
            ));
        }
    }
}
