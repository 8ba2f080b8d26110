/*
 * Holds a contact's details and edit view models for a screen and reacts when the native details
 * model signals that the contact was deleted. The constructor registers a delete callback that
 * wraps ContactDeleteAction around this coordinator. onCleared disconnects that callback before
 * deleting the native view models and releasing the group list model, so no delete signal arrives
 * while they are being freed.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ContactDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ContactDetailsViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ContactEditViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModel;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.util.HashMap;

public final class ContactDetailsCoordinator extends androidx.lifecycle.ViewModel implements ContactDetailsContract {

    public final HashMap contactCache;

    public final ContactDetailsViewModel contactDetailsViewModel;

    public final ContactEditViewModel contactEditViewModel;

    /**
     * Kept as a field so onCleared can disconnect the same callback that was registered with the
     * native side.
     */
    public final VoidSignalCallback contactDeleteCallback;

    public final EventSignal contactEvents;

    public final GroupListViewModel loadingState;

    public ContactDetailsCoordinator(
            ContactEditViewModel contactEditViewModel,
            ContactDetailsViewModel contactDetailsViewModel) {
        this.contactEditViewModel = contactEditViewModel;
        this.contactDetailsViewModel = contactDetailsViewModel;
        // Obtained here and released in onCleared; the two must stay paired.
        this.loadingState = PartnerListLookup.getGroupListViewModel(true);
        this.contactCache = new HashMap<>();
        this.contactEvents = new EventSignal();
        VoidSignalCallback voidSignalCallback = SignalCallbackFactory.Companion
                .getInstance()
                .voidSignalCallback(new ContactDeleteAction(this));
        this.contactDeleteCallback = voidSignalCallback;
        ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_RegisterForContactDelete(
                contactDetailsViewModel.nativePtr,
                contactDetailsViewModel,
                VoidSignalCallback.getCPtr(voidSignalCallback),
                voidSignalCallback);
    }

    @Override
    public final void onCleared() {
        this.contactDeleteCallback.Disconnect();
        this.contactEditViewModel.delete();
        this.contactDetailsViewModel.delete();
        this.loadingState.release();
    }
}
