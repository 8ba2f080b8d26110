package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_conditional_access_authentication_connection_request: the
 * scrolling root, the two answer buttons and the texts the request fills in.
 */
public final class ConnectionRequestBinding implements ViewBinding {
    public final ScrollView root;
    public final Button allowButton;
    public final Button denyButton;
    public final TextView fromCompanyData;
    public final TextView fromDeviceData;
    public final TextView timeText;
    public final TextView toAccountData;
    public final TextView toCompanyData;
    public final TextView toDeviceData;

    public ConnectionRequestBinding(ScrollView root, Button allowButton, Button denyButton, TextView fromCompanyData, TextView fromDeviceData, TextView timeText, TextView toAccountData, TextView toCompanyData, TextView toDeviceData) {
        this.root = root;
        this.allowButton = allowButton;
        this.denyButton = denyButton;
        this.fromCompanyData = fromCompanyData;
        this.fromDeviceData = fromDeviceData;
        this.timeText = timeText;
        this.toAccountData = toAccountData;
        this.toCompanyData = toCompanyData;
        this.toDeviceData = toDeviceData;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
