package app.core;

import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_trusted_device_request (TrustedDeviceFragment; its neighbours
 * ConnectionModeListener and the trust / decline clicks read it): the scrolling root, the three
 * trust choices, the request's texts and the two answer buttons. The image views and the title are
 * only checked for presence and are not kept.
 */
public final class TrustedDeviceRequestBinding implements ViewBinding {
    public final ScrollView root;
    // "only once": the device choice that is not remembered
    public final RadioButton deviceSessionRadio;
    public final RadioGroup radioGroup;
    public final TextView dateText;
    public final Button declineButton;
    public final TextView fromIdText;
    public final TextView ipAddressText;
    public final TextView locationText;
    public final TextView timeText;
    public final Button trustButton;
    public final RadioButton deviceRadio;
    public final RadioButton ipAddressRadio;

    public TrustedDeviceRequestBinding(ScrollView root, RadioButton deviceSessionRadio, RadioGroup radioGroup, TextView dateText, Button declineButton, TextView fromIdText, TextView ipAddressText, TextView locationText, TextView timeText, Button trustButton, RadioButton deviceRadio, RadioButton ipAddressRadio) {
        this.root = root;
        this.deviceSessionRadio = deviceSessionRadio;
        this.radioGroup = radioGroup;
        this.dateText = dateText;
        this.declineButton = declineButton;
        this.fromIdText = fromIdText;
        this.ipAddressText = ipAddressText;
        this.locationText = locationText;
        this.timeText = timeText;
        this.trustButton = trustButton;
        this.deviceRadio = deviceRadio;
        this.ipAddressRadio = ipAddressRadio;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
