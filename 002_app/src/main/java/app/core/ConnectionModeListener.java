/*
 * Turns the checked radio button of the trusted-device form into the fragment's responseSource and
 * sessionFlag. The device option gives Device and false. The IP address option gives IpAddress and
 * false. The device-session option gives Device and true.
 */
package app.core;

import android.widget.RadioButton;
import android.widget.RadioGroup;

public final class ConnectionModeListener implements RadioGroup.OnCheckedChangeListener {
    public final TrustedDeviceFragment fragment;

    public ConnectionModeListener(TrustedDeviceFragment trustedDeviceFragment) {
        this.fragment = trustedDeviceFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        TrustedDeviceFragment trustedDeviceFragment = this.fragment;
        TrustedDeviceRequestBinding binding = trustedDeviceFragment.binding;
        // The binding is read fresh for each check. When it is null, or the id matches none of the
        // three buttons, the fragment's fields keep their previous values.
        if (binding != null && checkedId == ((RadioButton) binding.deviceRadio).getId()) {
            trustedDeviceFragment.responseSource = ResponseSource.Device;
            trustedDeviceFragment.sessionFlag = false;
            return;
        }
        TrustedDeviceRequestBinding binding2 = trustedDeviceFragment.binding;
        if (binding2 != null && checkedId == ((RadioButton) binding2.ipAddressRadio).getId()) {
            trustedDeviceFragment.responseSource = ResponseSource.IpAddress;
            trustedDeviceFragment.sessionFlag = false;
            return;
        }
        TrustedDeviceRequestBinding binding3 = trustedDeviceFragment.binding;
        // This option shares the Device source with deviceRadio; only sessionFlag set to true
        // tells the two apart.
        if (binding3 != null && checkedId == ((RadioButton) binding3.deviceSessionRadio).getId()) {
            trustedDeviceFragment.responseSource = ResponseSource.Device;
            trustedDeviceFragment.sessionFlag = true;
        }
    }
}
