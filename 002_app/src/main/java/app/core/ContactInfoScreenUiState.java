package app.core;

import java.util.List;

/**
 * Immutable state. equals and hashCode use all eleven fields, so any change needs a new instance,
 * usually through copy$default.
 */
public final class ContactInfoScreenUiState {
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
    public final Contact originalContact;

    /**
     * editedName and editedNote must not be null; the getClass calls throw on null.
     * originalContact may be null.
     */
    public ContactInfoScreenUiState(Contact contact, boolean z, String str, String str2, boolean z2, boolean z3, List list, boolean z4, boolean z5, boolean z6, boolean z7) {
        str.getClass();
        str2.getClass();
        this.originalContact = contact;
        this.isSaving = z;
        this.editedName = str;
        this.editedNote = str2;
        this.isContactNameValid = z2;
        this.isContactNoteValid = z3;
        this.contactDevicesForSelection = list;
        this.isFileTransferAction = z4;
        this.showChooseComputerOfContact = z5;
        this.showContactUnavailableDialog = z6;
        this.showRemoveContactConfirmationDialog = z7;
    }

    /**
     * Bits of i choose defaults: 4 gives an empty name, 8 an empty note, 16 and 32 make both
     * valid. For example, i = 60 gives a blank, valid form. It never has a contact, always has an
     * empty device list, and all flags are false.
     */
    public ContactInfoScreenUiState(String str, String str2, boolean z, boolean z2, int i) {
        this(null, false, (i & 4) != 0 ? "" : str, (i & 8) != 0 ? "" : str2, (i & 16) != 0 ? true : z,
                (i & 32) != 0 ? true : z2, kotlin.collections.EmptyList.INSTANCE, false, false, false, false);
    }

    /**
     * A set bit keeps the existing field. Bits 1 through 1024 follow constructor order. For
     * example, 2045 (all eleven bits except 2) keeps everything but isSaving. The source instance,
     * both strings and the chosen list must be non-null.
     */
    public static ContactInfoScreenUiState copy$default(ContactInfoScreenUiState contactInfoScreenUiState, Contact contact, boolean z, String str, String str2, boolean z2, boolean z3, List list, boolean z4, boolean z5, boolean z6, boolean z7, int i) {
        Contact contact2 = (i & 1) != 0 ? contactInfoScreenUiState.originalContact : contact;
        boolean z8 = (i & 2) != 0 ? contactInfoScreenUiState.isSaving : z;
        String str3 = (i & 4) != 0 ? contactInfoScreenUiState.editedName : str;
        String str4 = (i & 8) != 0 ? contactInfoScreenUiState.editedNote : str2;
        boolean z9 = (i & 16) != 0 ? contactInfoScreenUiState.isContactNameValid : z2;
        boolean z10 = (i & 32) != 0 ? contactInfoScreenUiState.isContactNoteValid : z3;
        List list2 = (i & 64) != 0 ? contactInfoScreenUiState.contactDevicesForSelection : list;
        boolean z11 = (i & 128) != 0 ? contactInfoScreenUiState.isFileTransferAction : z4;
        boolean z12 = (i & 256) != 0 ? contactInfoScreenUiState.showChooseComputerOfContact : z5;
        boolean z13 = (i & 512) != 0 ? contactInfoScreenUiState.showContactUnavailableDialog : z6;
        boolean z14 = (i & 1024) != 0 ? contactInfoScreenUiState.showRemoveContactConfirmationDialog : z7;
        contactInfoScreenUiState.getClass();
        str3.getClass();
        str4.getClass();
        list2.getClass();
        return new ContactInfoScreenUiState(contact2, z8, str3, str4, z9, z10, list2, z11, z12, z13, z14);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactInfoScreenUiState)) {
            return false;
        }
        ContactInfoScreenUiState contactInfoScreenUiState = (ContactInfoScreenUiState) o;
        return ObjectUtils.areEqual(this.originalContact, contactInfoScreenUiState.originalContact) && this.isSaving == contactInfoScreenUiState.isSaving && ObjectUtils.areEqual(this.editedName, contactInfoScreenUiState.editedName) && ObjectUtils.areEqual(this.editedNote, contactInfoScreenUiState.editedNote) && this.isContactNameValid == contactInfoScreenUiState.isContactNameValid && this.isContactNoteValid == contactInfoScreenUiState.isContactNoteValid && ObjectUtils.areEqual(this.contactDevicesForSelection, contactInfoScreenUiState.contactDevicesForSelection) && this.isFileTransferAction == contactInfoScreenUiState.isFileTransferAction && this.showChooseComputerOfContact == contactInfoScreenUiState.showChooseComputerOfContact && this.showContactUnavailableDialog == contactInfoScreenUiState.showContactUnavailableDialog && this.showRemoveContactConfirmationDialog == contactInfoScreenUiState.showRemoveContactConfirmationDialog;
    }

    public final int hashCode() {
        Contact contact = this.originalContact;
        // Standard 31-multiplier chain in field order, with the last flag added unmultiplied and a
        // null contact hashing as 0. Keep it in step with equals when adding fields.
        return Boolean.hashCode(this.showRemoveContactConfirmationDialog) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combineRef(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((contact == null ? 0 : contact.hashCode()) * 31, 31, this.isSaving), 31, this.editedName), 31, this.editedNote), 31, this.isContactNameValid), 31, this.isContactNoteValid), 31, this.contactDevicesForSelection), 31, this.isFileTransferAction), 31, this.showChooseComputerOfContact), 31, this.showContactUnavailableDialog);
    }

    /**
     * Prints every field as name=value in declaration order.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactInfoScreenUiState(originalContact=");
        sb.append(this.originalContact);
        sb.append(", isSaving=");
        sb.append(this.isSaving);
        sb.append(", editedName=");
        StringUtils2.appendFields(sb, this.editedName, ", editedNote=", this.editedNote, ", isContactNameValid=");
        StringUtils2.appendPair(sb, this.isContactNameValid, ", isContactNoteValid=", this.isContactNoteValid, ", contactDevicesForSelection=");
        sb.append(this.contactDevicesForSelection);
        sb.append(", isFileTransferAction=");
        sb.append(this.isFileTransferAction);
        sb.append(", showChooseComputerOfContact=");
        StringUtils2.appendPair(sb, this.showChooseComputerOfContact, ", showContactUnavailableDialog=", this.showContactUnavailableDialog, ", showRemoveContactConfirmationDialog=");
        return StringUtils2.finish(sb, this.showRemoveContactConfirmationDialog, ")");
    }
}
