/*
 * Native message callback that shows each received non-empty text as a toast through the
 * application context, and logs an error instead when no context is set; a null view model or
 * empty text produces no output.
 */
package app.core;

import android.content.Context;

import com.ixnevan.commonresourcelib.swig.DefaultMessageViewModel;
import com.ixnevan.commonresourcelib.swig.MessageDataSignalCallbackImpl;

public final class ShowToastMessageCallback extends MessageDataSignalCallbackImpl {
    public ShowToastMessageCallback() {
        // Releasing ownership leaves the underlying native object to the native side, so this Java
        // wrapper does not delete it.
        super.swigReleaseOwnership();
    }

    @Override
    public final void OnCallback(final DefaultMessageViewModel viewModel) {
        final String text = viewModel != null ? viewModel.GetText() : null;
        if (text != null && text.length() != 0) {
            Logger3.info("ShowToastMessageDataCallback", "Received message. Showing toast.");
            final Context appContext = AppHelper.appContext;
            if (appContext != null) {
                AppHelper.showToast(appContext, text);
            }
            else {
                Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
            }
        }
    }
}
