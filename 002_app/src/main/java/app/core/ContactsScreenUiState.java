package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable snapshot of the contacts screen state. Changes are made by building a new instance,
 * usually through copy$default.
 */
public final class ContactsScreenUiState {
    public final List contacts;
    public final List contactDevicesForSelection;
    public final Contact contactToRemove;
    public final List filteredContacts;
    public final boolean isCompanyContactsLoading;
    public final boolean isFileTransferContact;
    public final boolean isInvitationContactsLoading;
    public final boolean isPersonalContactsLoading;
    public final int scrollIndex;
    public final int scrollOffset;
    public final AccountType2 selectedFilter;
    public final boolean shouldDisplayCompanyContacts;
    public final boolean shouldShowContactsFiltersBottomSheet;
    public final boolean shouldShowContactsSortBottomSheet;
    public final boolean showChooseComputerOfContact;
    public final boolean showContactUnavailableDialog;
    public final boolean showRemoveContactDialog;
    public final ContactListFilter sortOrder;

    /**
     * Arguments follow this order, not the field declaration order. For example, z4 is the sort
     * sheet flag and z5 is the filters sheet flag, so swapping two positional booleans compiles
     * silently.
     */
    public ContactsScreenUiState(List list, List list2, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, ContactListFilter sortOrder, AccountType2 accountType2, int i, int i2, boolean z7, Contact contact, boolean z8, List list3, boolean z9, boolean z10) {
        this.contacts = list;
        this.filteredContacts = list2;
        this.isPersonalContactsLoading = z;
        this.isCompanyContactsLoading = z2;
        this.isInvitationContactsLoading = z3;
        this.shouldShowContactsSortBottomSheet = z4;
        this.shouldShowContactsFiltersBottomSheet = z5;
        this.shouldDisplayCompanyContacts = z6;
        this.sortOrder = sortOrder;
        this.selectedFilter = accountType2;
        this.scrollIndex = i;
        this.scrollOffset = i2;
        this.showRemoveContactDialog = z7;
        this.contactToRemove = contact;
        this.showChooseComputerOfContact = z8;
        this.contactDevicesForSelection = list3;
        this.isFileTransferContact = z9;
        this.showContactUnavailableDialog = z10;
    }

    // Each set bit in the mask keeps the current value of the matching field
    public static ContactsScreenUiState copy$default(ContactsScreenUiState contactsScreenUiState, ArrayList list, List list2, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, ContactListFilter sortOrder, AccountType2 accountType2, int i, int i2, boolean z7, Contact contact, boolean z8, List list3, boolean z9, boolean z10, int i3) {
        // Mask bits follow the constructor order, from 1 for contacts up to 131072 for
        // showContactUnavailableDialog. For example, mask 262127 (all 18 bits minus 16) keeps
        // every field except isInvitationContactsLoading, which takes z3.
        return new ContactsScreenUiState((i3 & 1) != 0 ? contactsScreenUiState.contacts : list, (i3 & 2) != 0 ? contactsScreenUiState.filteredContacts : list2, (i3 & 4) != 0 ? contactsScreenUiState.isPersonalContactsLoading : z, (i3 & 8) != 0 ? contactsScreenUiState.isCompanyContactsLoading : z2, (i3 & 16) != 0 ? contactsScreenUiState.isInvitationContactsLoading : z3, (i3 & 32) != 0 ? contactsScreenUiState.shouldShowContactsSortBottomSheet : z4, (i3 & 64) != 0 ? contactsScreenUiState.shouldShowContactsFiltersBottomSheet : z5, (i3 & 128) != 0 ? contactsScreenUiState.shouldDisplayCompanyContacts : z6, (i3 & 256) != 0 ? contactsScreenUiState.sortOrder : sortOrder, (i3 & 512) != 0 ? contactsScreenUiState.selectedFilter : accountType2, (i3 & 1024) != 0 ? contactsScreenUiState.scrollIndex : i, (i3 & 2048) != 0 ? contactsScreenUiState.scrollOffset : i2, (i3 & 4096) != 0 ? contactsScreenUiState.showRemoveContactDialog : z7, (i3 & 8192) != 0 ? contactsScreenUiState.contactToRemove : contact, (i3 & 16384) != 0 ? contactsScreenUiState.showChooseComputerOfContact : z8, (i3 & 32768) != 0 ? contactsScreenUiState.contactDevicesForSelection : list3, (i3 & 65536) != 0 ? contactsScreenUiState.isFileTransferContact : z9, (i3 & 131072) != 0 ? contactsScreenUiState.showContactUnavailableDialog : z10);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsScreenUiState)) {
            return false;
        }
        ContactsScreenUiState contactsScreenUiState = (ContactsScreenUiState) obj;
        // Lists and contactToRemove are compared with ObjectChecks.areEqual, while enums, booleans
        // and ints use ==. The set of fields here must match hashCode so that equal states hash
        // alike.
        return ObjectUtils.areEqual(this.contacts, contactsScreenUiState.contacts) && ObjectUtils.areEqual(this.filteredContacts, contactsScreenUiState.filteredContacts) && this.isPersonalContactsLoading == contactsScreenUiState.isPersonalContactsLoading && this.isCompanyContactsLoading == contactsScreenUiState.isCompanyContactsLoading && this.isInvitationContactsLoading == contactsScreenUiState.isInvitationContactsLoading && this.shouldShowContactsSortBottomSheet == contactsScreenUiState.shouldShowContactsSortBottomSheet && this.shouldShowContactsFiltersBottomSheet == contactsScreenUiState.shouldShowContactsFiltersBottomSheet && this.shouldDisplayCompanyContacts == contactsScreenUiState.shouldDisplayCompanyContacts && this.sortOrder == contactsScreenUiState.sortOrder && this.selectedFilter == contactsScreenUiState.selectedFilter && this.scrollIndex == contactsScreenUiState.scrollIndex && this.scrollOffset == contactsScreenUiState.scrollOffset && this.showRemoveContactDialog == contactsScreenUiState.showRemoveContactDialog && ObjectUtils.areEqual(this.contactToRemove, contactsScreenUiState.contactToRemove) && this.showChooseComputerOfContact == contactsScreenUiState.showChooseComputerOfContact && ObjectUtils.areEqual(this.contactDevicesForSelection, contactsScreenUiState.contactDevicesForSelection) && this.isFileTransferContact == contactsScreenUiState.isFileTransferContact && this.showContactUnavailableDialog == contactsScreenUiState.showContactUnavailableDialog;
    }

    @Override
    public final int hashCode() {
        // Only contactToRemove is null-checked. A null contacts, filteredContacts, sortOrder,
        // selectedFilter or contactDevicesForSelection throws a NullPointerException here.
        int hashCode = ((((((((((((((((((((((((this.contacts.hashCode() * 31) + this.filteredContacts.hashCode()) * 31) + Boolean.hashCode(this.isPersonalContactsLoading)) * 31) + Boolean.hashCode(this.isCompanyContactsLoading)) * 31) + Boolean.hashCode(this.isInvitationContactsLoading)) * 31) + Boolean.hashCode(this.shouldShowContactsSortBottomSheet)) * 31) + Boolean.hashCode(this.shouldShowContactsFiltersBottomSheet)) * 31) + Boolean.hashCode(this.shouldDisplayCompanyContacts)) * 31) + this.sortOrder.hashCode()) * 31) + this.selectedFilter.hashCode()) * 31) + Integer.hashCode(this.scrollIndex)) * 31) + Integer.hashCode(this.scrollOffset)) * 31) + Boolean.hashCode(this.showRemoveContactDialog)) * 31;
        Contact contact = this.contactToRemove;
        // A null contactToRemove contributes 0 before the remaining fields are folded in with the
        // factor 31.
        return ((((((((hashCode + (contact == null ? 0 : contact.hashCode())) * 31) + Boolean.hashCode(this.showChooseComputerOfContact)) * 31) + this.contactDevicesForSelection.hashCode()) * 31) + Boolean.hashCode(this.isFileTransferContact)) * 31) + Boolean.hashCode(this.showContactUnavailableDialog);
    }

    @Override
    public final String toString() {
        // Fields are listed in constructor order, not declaration order.
        return "ContactsScreenUiState(contacts=" + this.contacts + ", filteredContacts=" + this.filteredContacts + ", isPersonalContactsLoading=" + this.isPersonalContactsLoading + ", isCompanyContactsLoading=" + this.isCompanyContactsLoading + ", isInvitationContactsLoading=" + this.isInvitationContactsLoading + ", shouldShowContactsSortBottomSheet=" + this.shouldShowContactsSortBottomSheet + ", shouldShowContactsFiltersBottomSheet=" + this.shouldShowContactsFiltersBottomSheet + ", shouldDisplayCompanyContacts=" + this.shouldDisplayCompanyContacts + ", sortOrder=" + this.sortOrder + ", selectedFilter=" + this.selectedFilter + ", scrollIndex=" + this.scrollIndex + ", scrollOffset=" + this.scrollOffset + ", showRemoveContactDialog=" + this.showRemoveContactDialog + ", contactToRemove=" + this.contactToRemove + ", showChooseComputerOfContact=" + this.showChooseComputerOfContact + ", contactDevicesForSelection=" + this.contactDevicesForSelection + ", isFileTransferContact=" + this.isFileTransferContact + ", showContactUnavailableDialog=" + this.showContactUnavailableDialog + ")";
    }
}
