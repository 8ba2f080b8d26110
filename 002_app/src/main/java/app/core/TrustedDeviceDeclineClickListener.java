package app.core;

import android.content.Context;
import android.view.View;

import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDeviceRequestViewModelNative;
import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDeviceRequestViewModelSWIGJNI;

/**
 * The decline button of the trusted-device request page: removes the request's notification,
 * tells the view model the sign-in was declined and offers the reset-password dialog (as a decline
 * from the notification does in TrustedDeviceFragment.onViewCreated).
 *
 * This is the trusted-device role (the default kind, 20) of the R8-merged io.sentry.android.core.p2,
 * which keeps it unchanged; the fragment's members under its names: getRequiredContext =
 * requireContext, closeDialog = showResetPasswordDialog (the fragment's one dialog).
 */
public final class TrustedDeviceDeclineClickListener implements View.OnClickListener {
    public final TrustedDeviceFragment fragment;

    public TrustedDeviceDeclineClickListener(TrustedDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TrustedDeviceFragment trustedDeviceFragment = this.fragment;
        int notificationId = trustedDeviceFragment.notificationId;
        Context trustedDeviceContext = trustedDeviceFragment.requireContext();
        // The notification is cancelled first, by its id together with this tag. This happens even
        // when the view model is unset and the click then throws.
        new NotificationCanceller(trustedDeviceContext).cancel(notificationId, "TeamViewerRcTrustedDeviceNotification");
        TrustedDeviceRequestAdapter trustedDeviceRequestAdapter = trustedDeviceFragment.viewModel;
        // The decline is sent to the native view model before the dialog is offered.
        if (trustedDeviceRequestAdapter != null) {
            ITrustedDeviceRequestViewModelNative iTrustedDeviceRequestViewModelNative = trustedDeviceRequestAdapter.nativeViewModel;
            ITrustedDeviceRequestViewModelSWIGJNI.ITrustedDeviceRequestViewModelNative_OnSignInDeclined(iTrustedDeviceRequestViewModelNative.nativePointer, iTrustedDeviceRequestViewModelNative);
            trustedDeviceFragment.showResetPasswordDialog();
            return;
        }
        ObjectUtils.throwUninitializedProperty("viewModel");
        throw null;
    }
}
