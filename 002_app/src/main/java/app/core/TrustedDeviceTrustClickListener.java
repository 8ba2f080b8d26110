package app.core;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDeviceRequestViewModelNative;
import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDeviceRequestViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.TrustedDeviceResponseSignalCallback;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * The trust button of the trusted-device request page: sends the response with the request's
 * token and the chosen trust, removes the request's notification and tells the view model which
 * choice confirmed it.
 *
 * This is the trusted-device role (the default kind, 7) of the R8-merged UiClickListener, which
 * keeps it unchanged; the fragment's members under its names: getRootView = the fragment's view,
 * signedIn = sessionFlag ("only once" checked), responseHandler = deviceResponseHandler;
 * SnackbarImpl = the material Snackbar.
 */
public final class TrustedDeviceTrustClickListener implements View.OnClickListener {
    public final TrustedDeviceFragment fragment;
    public final String token;

    public TrustedDeviceTrustClickListener(TrustedDeviceFragment fragment, String token) {
        this.fragment = fragment;
        this.token = token;
    }

    @Override
    public final void onClick(View view) {
        final TrustedDeviceFragment trustedDeviceFragment = this.fragment;
        final View rootView = trustedDeviceFragment.requireView();
        if (trustedDeviceFragment.viewModel != null) {
            // When offline, only a snackbar is shown; no response is sent and the notification
            // stays.
            if (!NetworkMonitor.isOnline()) {
                Snackbar.make(rootView, rootView.getResources().getText(R.string.tv_trusted_device_internet_not_available_text), Snackbar.LENGTH_LONG).show();
                return;
            }
            TrustedDeviceRequestAdapter trustedDeviceRequestAdapter = trustedDeviceFragment.viewModel;
            final ResponseSource responseSource = trustedDeviceFragment.responseSource;
            final boolean signedIn = trustedDeviceFragment.sessionFlag;
            final TrustedDeviceRequestResponseCallback trustedDeviceResponseHandler = trustedDeviceFragment.deviceResponseHandler;
            responseSource.getClass();
            trustedDeviceResponseHandler.getClass();
            final ITrustedDeviceRequestViewModelNative nativeViewModel = trustedDeviceRequestAdapter.nativeViewModel;
            // The accepted choice is sent as 1 and a rejected one as 0.
            ITrustedDeviceRequestViewModelSWIGJNI.ITrustedDeviceRequestViewModelNative_SendResponse(nativeViewModel.nativePointer, nativeViewModel, responseSource.accepted ? 1 : 0, signedIn, this.token, TrustedDeviceResponseSignalCallback.getCPtr(trustedDeviceResponseHandler), trustedDeviceResponseHandler);
            final int notificationId = trustedDeviceFragment.notificationId;
            final Context requireContext = trustedDeviceFragment.requireContext();
            // After responding, the notification with this id and tag is cancelled, whatever the
            // outcome of the request.
            new NotificationCanceller(requireContext).cancel(notificationId, "TeamViewerRcTrustedDeviceNotification");
            // A signed-in user confirms once. Otherwise, ordinal 0 confirms the device and ordinal 1
            // the IP address; other ordinals confirm nothing.
            if (trustedDeviceFragment.sessionFlag) {
                final ITrustedDeviceRequestViewModelNative nativeViewModel2 = trustedDeviceFragment.viewModel.nativeViewModel;
                ITrustedDeviceRequestViewModelSWIGJNI.ITrustedDeviceRequestViewModelNative_OnSignInConfirmedOnce(nativeViewModel2.nativePointer, nativeViewModel2);
            } else {
                final int ordinal = trustedDeviceFragment.responseSource.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        final ITrustedDeviceRequestViewModelNative nativeViewModel3 = trustedDeviceFragment.viewModel.nativeViewModel;
                        ITrustedDeviceRequestViewModelSWIGJNI.ITrustedDeviceRequestViewModelNative_OnSignInConfirmedIpAddress(nativeViewModel3.nativePointer, nativeViewModel3);
                    }
                } else {
                    final ITrustedDeviceRequestViewModelNative nativeViewModel4 = trustedDeviceFragment.viewModel.nativeViewModel;
                    ITrustedDeviceRequestViewModelSWIGJNI.ITrustedDeviceRequestViewModelNative_OnSignInConfirmedDevice(nativeViewModel4.nativePointer, nativeViewModel4);
                }
            }
            return;
        }
        ObjectUtils.throwUninitializedProperty("viewModel");
        throw null;
    }
}
