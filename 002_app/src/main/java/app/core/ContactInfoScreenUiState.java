/*
 * Immutable state for a contact info screen: the contact being edited or none, the edited name and
 * note with their validity flags, the devices offered for selection, and flags for saving, file
 * transfer and three dialogs. Changes are made by building a new instance through copy$default,
 * whose bit mask keeps chosen fields from the old state, so callers replace the whole object
 * rather than mutate it. equals and hashCode cover all eleven fields, so two instances with the
 * same values compare equal and hash alike.
 */
package app.core;

import java.util.List;

public final class ContactInfoScreenUiState {
    /**
     * Devices offered when a computer of the contact must be chosen; the five-argument constructor
     * sets an empty list, and copy$default throws on a null list.
     */
    public final List contactDevicesForSelection;
    public final boolean isContactNameValid;
    public final boolean isContactNoteValid;
    public final boolean isFileTransferAction;
    public final boolean isSaving;
    public final boolean showChooseComputerOfContact;
    public final boolean showContactUnavailableDialog;
    public final boolean showRemoveContactConfirmationDialog;
    public final String editedName;
    public final String editedNote;
    /**
     * Null when no contact is held; the five-argument constructor always passes null, and hashCode
     * counts a null contact as 0.
     */
    public final Contact originalContact;

    public ContactInfoScreenUiState(Contact originalContact, boolean isSaving, String editedName, String editedNote, boolean isContactNameValid, boolean isContactNoteValid, List contactDevicesForSelection, boolean isFileTransferAction, boolean showChooseComputerOfContact, boolean showContactUnavailableDialog, boolean showRemoveContactConfirmationDialog) {
        // Name and note must be non-null: getClass throws NullPointerException before any field is
        // set. The contact and the device list are not checked here.
        editedName.getClass();
        editedNote.getClass();
        this.originalContact = originalContact;
        this.isSaving = isSaving;
        this.editedName = editedName;
        this.editedNote = editedNote;
        this.isContactNameValid = isContactNameValid;
        this.isContactNoteValid = isContactNoteValid;
        this.contactDevicesForSelection = contactDevicesForSelection;
        this.isFileTransferAction = isFileTransferAction;
        this.showChooseComputerOfContact = showChooseComputerOfContact;
        this.showContactUnavailableDialog = showContactUnavailableDialog;
        this.showRemoveContactConfirmationDialog = showRemoveContactConfirmationDialog;
    }

    /**
     * Bits of mask choose defaults: 4 gives an empty name, 8 an empty note, 16 and 32 make both
     * valid. For example, mask = 60 gives a blank, valid form. It never has a contact, always has an
     * empty device list, and all flags are false.
     */
    public ContactInfoScreenUiState(String editedName, String editedNote, boolean isContactNameValid, boolean isContactNoteValid, int mask) {
        // Mask bits 4, 8, 16 and 32 match the bits copy$default uses for the same four fields; any
        // other bits have no effect here.
        this(null, false, (mask & 4) != 0 ? "" : editedName, (mask & 8) != 0 ? "" : editedNote, (mask & 16) != 0 ? true : isContactNameValid,
                (mask & 32) != 0 ? true : isContactNoteValid, kotlin.collections.EmptyList.INSTANCE, false, false, false, false);
    }

    /**
     * Each set bit in mask keeps the old value of one field and ignores the argument passed for
     * it: 1 contact, 2 isSaving, 4 name, 8 note, 16 name validity, 32 note validity, 64 device
     * list, 128 file transfer, 256 choose computer, 512 unavailable dialog, 1024 remove dialog.
     * For example, mask = 2045 (every bit but 2) returns a copy that differs from state only in
     * isSaving.
     */
    public static ContactInfoScreenUiState copy$default(ContactInfoScreenUiState state, Contact originalContact, boolean isSaving, String editedName, String editedNote, boolean isContactNameValid, boolean isContactNoteValid, List contactDevicesForSelection, boolean isFileTransferAction, boolean showChooseComputerOfContact, boolean showContactUnavailableDialog, boolean showRemoveContactConfirmationDialog, int mask) {
        Contact newOriginalContact = (mask & 1) != 0 ? state.originalContact : originalContact;
        boolean newIsSaving = (mask & 2) != 0 ? state.isSaving : isSaving;
        String newEditedName = (mask & 4) != 0 ? state.editedName : editedName;
        String newEditedNote = (mask & 8) != 0 ? state.editedNote : editedNote;
        boolean newIsContactNameValid = (mask & 16) != 0 ? state.isContactNameValid : isContactNameValid;
        boolean newIsContactNoteValid = (mask & 32) != 0 ? state.isContactNoteValid : isContactNoteValid;
        List newContactDevicesForSelection = (mask & 64) != 0 ? state.contactDevicesForSelection : contactDevicesForSelection;
        boolean newIsFileTransferAction = (mask & 128) != 0 ? state.isFileTransferAction : isFileTransferAction;
        boolean newShowChooseComputerOfContact = (mask & 256) != 0 ? state.showChooseComputerOfContact : showChooseComputerOfContact;
        boolean newShowContactUnavailableDialog = (mask & 512) != 0 ? state.showContactUnavailableDialog : showContactUnavailableDialog;
        boolean newShowRemoveContactConfirmationDialog = (mask & 1024) != 0 ? state.showRemoveContactConfirmationDialog : showRemoveContactConfirmationDialog;
        // A null state throws here, or earlier if a masked field was read from it. A null name,
        // note or device list throws here, whether it came from an argument or from state.
        state.getClass();
        newEditedName.getClass();
        newEditedNote.getClass();
        newContactDevicesForSelection.getClass();
        return new ContactInfoScreenUiState(newOriginalContact, newIsSaving, newEditedName, newEditedNote, newIsContactNameValid, newIsContactNoteValid, newContactDevicesForSelection, newIsFileTransferAction, newShowChooseComputerOfContact, newShowContactUnavailableDialog, newShowRemoveContactConfirmationDialog);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactInfoScreenUiState)) {
            return false;
        }
        ContactInfoScreenUiState contactInfoScreenUiState = (ContactInfoScreenUiState) o;
        // The contact, name, note and list go through ObjectUtils.areEqual and the seven booleans
        // through ==; all eleven must match.
        return ObjectUtils.areEqual(this.originalContact, contactInfoScreenUiState.originalContact) && this.isSaving == contactInfoScreenUiState.isSaving && ObjectUtils.areEqual(this.editedName, contactInfoScreenUiState.editedName) && ObjectUtils.areEqual(this.editedNote, contactInfoScreenUiState.editedNote) && this.isContactNameValid == contactInfoScreenUiState.isContactNameValid && this.isContactNoteValid == contactInfoScreenUiState.isContactNoteValid && ObjectUtils.areEqual(this.contactDevicesForSelection, contactInfoScreenUiState.contactDevicesForSelection) && this.isFileTransferAction == contactInfoScreenUiState.isFileTransferAction && this.showChooseComputerOfContact == contactInfoScreenUiState.showChooseComputerOfContact && this.showContactUnavailableDialog == contactInfoScreenUiState.showContactUnavailableDialog && this.showRemoveContactConfirmationDialog == contactInfoScreenUiState.showRemoveContactConfirmationDialog;
    }

    public final int hashCode() {
        Contact contact = this.originalContact;
        // Starts from the contact's hash times 31, or 0 for a null contact. Each HashCombiner call
        // then takes the running value, 31 and the next field, in the primary constructor's order.
        // The last dialog flag's hash is added at the end, outside the chain.
        return Boolean.hashCode(this.showRemoveContactConfirmationDialog) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combineRef(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((contact == null ? 0 : contact.hashCode()) * 31, 31, this.isSaving), 31, this.editedName), 31, this.editedNote), 31, this.isContactNameValid), 31, this.isContactNoteValid), 31, this.contactDevicesForSelection), 31, this.isFileTransferAction), 31, this.showChooseComputerOfContact), 31, this.showContactUnavailableDialog);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactInfoScreenUiState(originalContact=");
        sb.append(this.originalContact);
        sb.append(", isSaving=");
        sb.append(this.isSaving);
        sb.append(", editedName=");
        // Each StringUtils2 call gets values together with the labels that follow them, so the
        // text keeps the primary constructor's field order.
        StringUtils2.appendFields(sb, this.editedName, ", editedNote=", this.editedNote, ", isContactNameValid=");
        StringUtils2.appendPair(sb, this.isContactNameValid, ", isContactNoteValid=", this.isContactNoteValid, ", contactDevicesForSelection=");
        sb.append(this.contactDevicesForSelection);
        sb.append(", isFileTransferAction=");
        sb.append(this.isFileTransferAction);
        sb.append(", showChooseComputerOfContact=");
        StringUtils2.appendPair(sb, this.showChooseComputerOfContact, ", showContactUnavailableDialog=", this.showContactUnavailableDialog, ", showRemoveContactConfirmationDialog=");
        // finish gets the last dialog flag and the closing parenthesis and returns the built
        // string.
        return StringUtils2.finish(sb, this.showRemoveContactConfirmationDialog, ")");
    }
}
