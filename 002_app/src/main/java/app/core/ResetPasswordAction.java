/*
 * Handles dialog buttons on the trusted device screen. Kind 0 notifies the native view model that
 * password reset was opened, opens the reset URL from resources in any activity that can view it,
 * and finishes the host activity. Any other kind closes the dialog and finishes the host activity.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDeviceRequestViewModelNative;
import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDeviceRequestViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;

public final class ResetPasswordAction implements DialogListener {
    public final byte kind;
    public final TrustedDeviceFragment fragment;

    public ResetPasswordAction(TrustedDeviceFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void buttonClicked(TvDialogFragment tvDialogFragment) {
        TrustedDeviceFragment trustedDeviceFragment = this.fragment;
        switch (this.kind) {
            case 0:
                TrustedDeviceRequestAdapter trustedDeviceRequestAdapter = trustedDeviceFragment.viewModel;
                // A null viewModel fails through ObjectUtils.failNull; throw null follows only if
                // that call returns.
                if (trustedDeviceRequestAdapter == null) {
                    ObjectUtils.failNull("viewModel");
                    throw null;
                }
                ITrustedDeviceRequestViewModelNative nativeViewModel = trustedDeviceRequestAdapter.nativeViewModel;
                // The native side is told before the intent starts, so it is notified even when no
                // activity can open the URL.
                ITrustedDeviceRequestViewModelSWIGJNI.ITrustedDeviceRequestViewModelNative_OnResetPasswordOpened(nativeViewModel.nativePointer,
                        nativeViewModel);
                Context context = trustedDeviceFragment.requireHostActivity();
                String url = trustedDeviceFragment.getString(R.string.tv_trusted_device_reset_password_url);
                url.getClass();
                Uri uri = Uri.parse(url);
                uri.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(uri);
                // NEW_TASK puts the viewer in a task of its own, separate from the host activity
                // finished below.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no activity handles the URL, the exception is ignored and the host activity
                // is still finished.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {}
                trustedDeviceFragment.requireHostActivity().finish();
                break;
            default:
                // Unlike kind 0, this path closes the dialog explicitly before finishing.
                tvDialogFragment.closeDialog();
                trustedDeviceFragment.requireHostActivity().finish();
                break;
        }
    }
}
