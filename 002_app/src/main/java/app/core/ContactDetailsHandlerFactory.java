package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ContactDetailsViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Builds a contact's ContactDetailsHandler from its native details and a connector: the role of
 * DispatchFunction4's kind 6, written beside the R8-merged class with the same body (that class
 * keeps its case 6).
 */
public final class ContactDetailsHandlerFactory implements Function0 {
    public final ContactDetailsViewModel contactDetailsViewModel;
    public final RemoteConnector remoteConnector;

    public ContactDetailsHandlerFactory(ContactDetailsViewModel contactDetailsViewModel, RemoteConnector remoteConnector) {
        this.contactDetailsViewModel = contactDetailsViewModel;
        this.remoteConnector = remoteConnector;
    }

    @Override
    public final Object invoke() {
        return new ContactDetailsHandler(this.contactDetailsViewModel, this.remoteConnector);
    }
}
