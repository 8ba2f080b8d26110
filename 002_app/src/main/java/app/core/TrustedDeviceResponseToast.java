package app.core;

import android.widget.Toast;

import com.ixnevan.remotecontrolviewmodellib.swig.ResponseCode;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * Shows the outcome of a trust response on the request page: success, invalid or expired token,
 * or the generic error (which is also logged with its code).
 *
 * This is case 17 of the R8-merged UiTask2 (which calls the fragment TrustedDeviceRequestFragment),
 * which keeps it unchanged.
 */
public final class TrustedDeviceResponseToast implements Runnable {
    public final ResponseCode responseCode;
    public final TrustedDeviceFragment fragment;

    public TrustedDeviceResponseToast(ResponseCode responseCode, TrustedDeviceFragment fragment) {
        this.responseCode = responseCode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final BaseFragment2 fragment = this.fragment;
        // Ordinals 0, 2 and 4 get their own toasts. Every other code gets the generic error toast
        // and logs its numeric value.
        switch (responseCode.ordinal()) {
            case 0: {
                Toast.makeText(fragment.requireContext(), R.string.tv_trusted_device_authorize_device_success_text, Toast.LENGTH_LONG).show();
                return;
            }
            case 2: {
                Toast.makeText(fragment.requireContext(), R.string.tv_trusted_device_authorize_device_error_invalid_token_text, Toast.LENGTH_LONG).show();
                return;
            }
            case 4: {
                Toast.makeText(fragment.requireContext(), R.string.tv_trusted_device_authorize_device_error_expired_token_text, Toast.LENGTH_LONG).show();
                return;
            }
            default: {
                Toast.makeText(fragment.requireContext(), R.string.tv_trusted_device_authorize_device_error_unexpected_text, Toast.LENGTH_LONG).show();
                Logger3.error("TrustedDeviceRequestFragment", "Failed to add device. Error Code: " + (int) responseCode.m_SwigValue);
                return;
            }
        }
    }
}
