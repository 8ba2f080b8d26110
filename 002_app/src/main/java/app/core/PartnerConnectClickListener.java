package app.core;

import android.view.View;

/**
 * The partner details screen's connect button: connects to the shown contact's computer by remote
 * control (not through the confirm step). This is kind 4 of the R8-merged io.sentry.android.core.p2
 * (its serviceController / partnerId are the screen's partnerModel / buddyId, the controller's
 * execute is the connector's connectRemoteControl), written here with the same body; p2 keeps it.
 */
public final class PartnerConnectClickListener implements View.OnClickListener {
    public final PartnerDetailsFragment fragment;

    public PartnerConnectClickListener(PartnerDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ContactDetailsHandler serviceController = this.fragment.getPartnerModel();
        // Without a service controller the click does nothing.
        if (serviceController != null) {
            long partnerId = this.fragment.getBuddyId();
            serviceController.connector.connectRemoteControl(partnerId, false, new PartnerConnectCallback(this.fragment, partnerId));
        }
    }
}
