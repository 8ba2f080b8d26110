package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ContactDetailsViewModel;

/**
 * The view model of one contact's details screen: the native contact details (looked up by
 * contact ID) and the connector its connect actions go through. The holder's getContactViewModel
 * keeps one per contact ID in the caller's store; it owns the native model and releases it when
 * cleared, as the other partner-list details view models do.
 */
public final class ContactDetailsHandler extends androidx.lifecycle.ViewModel {
    public final ContactDetailsViewModel contactDetails;
    public final RemoteConnector connector;

    public ContactDetailsHandler(ContactDetailsViewModel contactDetails, RemoteConnector connector) {
        this.contactDetails = contactDetails;
        this.connector = connector;
    }

    @Override
    public final void onCleared() {
        this.contactDetails.delete();
    }
}
