package app.core;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * The deny (code 0) and allow (code 1) buttons of the device-authentication connection request
 * page: while offline only a snackbar is shown on the page (as the conditional-access request page
 * does); otherwise the answer goes to the view model, a toast confirms it and the page closes (the
 * page's older copy, remotecontrolviewlib/fragment/settings/DeviceAuthenticationConnectionRequestFragment).
 */
public final class ConnectionRequestButtonListener implements View.OnClickListener {
    public final DeviceAuthConnectionRequestFragment fragment;
    public final View root;
    public final int code;

    public ConnectionRequestButtonListener(DeviceAuthConnectionRequestFragment fragment, View root, int code) {
        this.fragment = fragment;
        this.root = root;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        if (!NetworkMonitor.isOnline()) {
            Snackbar.make(root, R.string.tv_device_authentication_internet_not_available, 0).show();
            return;
        }
        boolean allow = code == 1;
        fragment.viewModel.respond(allow ? DeviceAuthConnectionRequestViewModel.ALLOW : DeviceAuthConnectionRequestViewModel.DENY);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(fragment.requireContext(), allow ? R.string.tv_device_authentication_connection_allowed : R.string.tv_device_authentication_connection_denied, 0).show();
        fragment.requireActivity().finish();
    }
}
