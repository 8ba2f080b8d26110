/*
 * Holds one immutable snapshot of the contacts screen. It covers the full and filtered contact
 * lists, a loading flag for each of three contact sources, and the sort and filter bottom sheet
 * flags. It also holds the sort order, the selected filter, the scroll position, and the state of
 * the remove, choose-computer and unavailable dialogs. A change is made by building a new
 * instance, usually through copy$default, whose bit mask keeps chosen fields from the old state.
 * equals and hashCode cover all 18 fields, so two snapshots built from the same values compare
 * equal and hash alike.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ContactsScreenUiState {
    /**
     * Must not be null, because hashCode calls contacts.hashCode() directly even though equals
     * tolerates null through ObjectUtils.areEqual.
     */
    public final List contacts;
    /**
     * Read together with showChooseComputerOfContact, and like the contact lists it must be
     * non-null for hashCode to work.
     */
    public final List contactDevicesForSelection;
    /**
     * The only reference field that may be null; hashCode maps null to 0, and equals compares it
     * null-safely.
     */
    public final Contact contactToRemove;
    /**
     * The list shown after the selected filter is applied, kept separate from contacts; it must be
     * non-null for hashCode.
     */
    public final List filteredContacts;
    /**
     * Each source has its own loading flag, so one list can finish while another is still loading.
     */
    public final boolean isCompanyContactsLoading;
    public final boolean isFileTransferContact;
    public final boolean isInvitationContactsLoading;
    public final boolean isPersonalContactsLoading;
    /**
     * Scroll index and offset are stored as given, with no range check against either list size.
     */
    public final int scrollIndex;
    public final int scrollOffset;
    /**
     * Compared with == in equals, so two states match on this field only when they hold the same
     * instance; it must also be non-null for hashCode.
     */
    public final AccountType2 selectedFilter;
    public final boolean shouldDisplayCompanyContacts;
    public final boolean shouldShowContactsFiltersBottomSheet;
    public final boolean shouldShowContactsSortBottomSheet;
    public final boolean showChooseComputerOfContact;
    public final boolean showContactUnavailableDialog;
    public final boolean showRemoveContactDialog;
    /**
     * Compared by reference in equals like selectedFilter, and hashed without a null check, so
     * null makes hashCode throw.
     */
    public final ContactListFilter sortOrder;

    /**
     * Arguments follow this order, not the field declaration order. For example, the sort sheet
     * flag comes before the filters sheet flag, so swapping two positional booleans compiles
     * silently.
     */
    public ContactsScreenUiState(List contacts, List filteredContacts, boolean isPersonalContactsLoading, boolean isCompanyContactsLoading, boolean isInvitationContactsLoading, boolean shouldShowContactsSortBottomSheet, boolean shouldShowContactsFiltersBottomSheet, boolean shouldDisplayCompanyContacts, ContactListFilter sortOrder, AccountType2 selectedFilter, int scrollIndex, int scrollOffset, boolean showRemoveContactDialog, Contact contactToRemove, boolean showChooseComputerOfContact, List contactDevicesForSelection, boolean isFileTransferContact, boolean showContactUnavailableDialog) {
        // Each argument is stored as given; the lists are kept by reference, so later changes made
        // through the caller's list show up in this state.
        this.contacts = contacts;
        this.filteredContacts = filteredContacts;
        this.isPersonalContactsLoading = isPersonalContactsLoading;
        this.isCompanyContactsLoading = isCompanyContactsLoading;
        this.isInvitationContactsLoading = isInvitationContactsLoading;
        this.shouldShowContactsSortBottomSheet = shouldShowContactsSortBottomSheet;
        this.shouldShowContactsFiltersBottomSheet = shouldShowContactsFiltersBottomSheet;
        this.shouldDisplayCompanyContacts = shouldDisplayCompanyContacts;
        this.sortOrder = sortOrder;
        this.selectedFilter = selectedFilter;
        this.scrollIndex = scrollIndex;
        this.scrollOffset = scrollOffset;
        this.showRemoveContactDialog = showRemoveContactDialog;
        this.contactToRemove = contactToRemove;
        this.showChooseComputerOfContact = showChooseComputerOfContact;
        this.contactDevicesForSelection = contactDevicesForSelection;
        this.isFileTransferContact = isFileTransferContact;
        this.showContactUnavailableDialog = showContactUnavailableDialog;
    }

    // Each set bit in the mask keeps the current value of the matching field
    public static ContactsScreenUiState copy$default(ContactsScreenUiState state, ArrayList contacts, List filteredContacts, boolean isPersonalContactsLoading, boolean isCompanyContactsLoading, boolean isInvitationContactsLoading, boolean shouldShowContactsSortBottomSheet, boolean shouldShowContactsFiltersBottomSheet, boolean shouldDisplayCompanyContacts, ContactListFilter sortOrder, AccountType2 selectedFilter, int scrollIndex, int scrollOffset, boolean showRemoveContactDialog, Contact contactToRemove, boolean showChooseComputerOfContact, List contactDevicesForSelection, boolean isFileTransferContact, boolean showContactUnavailableDialog, int mask) {
        // Mask bits follow the constructor order, from 1 for contacts up to 131072 for
        // showContactUnavailableDialog. For example, mask 262127 (all 18 bits minus 16) keeps
        // every field except isInvitationContactsLoading, which takes the argument.
        return new ContactsScreenUiState((mask & 1) != 0 ? state.contacts : contacts, (mask & 2) != 0 ? state.filteredContacts : filteredContacts, (mask & 4) != 0 ? state.isPersonalContactsLoading : isPersonalContactsLoading, (mask & 8) != 0 ? state.isCompanyContactsLoading : isCompanyContactsLoading, (mask & 16) != 0 ? state.isInvitationContactsLoading : isInvitationContactsLoading, (mask & 32) != 0 ? state.shouldShowContactsSortBottomSheet : shouldShowContactsSortBottomSheet, (mask & 64) != 0 ? state.shouldShowContactsFiltersBottomSheet : shouldShowContactsFiltersBottomSheet, (mask & 128) != 0 ? state.shouldDisplayCompanyContacts : shouldDisplayCompanyContacts, (mask & 256) != 0 ? state.sortOrder : sortOrder, (mask & 512) != 0 ? state.selectedFilter : selectedFilter, (mask & 1024) != 0 ? state.scrollIndex : scrollIndex, (mask & 2048) != 0 ? state.scrollOffset : scrollOffset, (mask & 4096) != 0 ? state.showRemoveContactDialog : showRemoveContactDialog, (mask & 8192) != 0 ? state.contactToRemove : contactToRemove, (mask & 16384) != 0 ? state.showChooseComputerOfContact : showChooseComputerOfContact, (mask & 32768) != 0 ? state.contactDevicesForSelection : contactDevicesForSelection, (mask & 65536) != 0 ? state.isFileTransferContact : isFileTransferContact, (mask & 131072) != 0 ? state.showContactUnavailableDialog : showContactUnavailableDialog);
    }

    /**
     * Lists and contactToRemove are compared null-safely through ObjectUtils.areEqual, sortOrder
     * and selectedFilter by reference, and primitives by value.
     */
    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal without comparing any field.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass instance can
        // pass.
        if (!(obj instanceof ContactsScreenUiState)) {
            return false;
        }
        ContactsScreenUiState contactsScreenUiState = (ContactsScreenUiState) obj;
        return ObjectUtils.areEqual(this.contacts, contactsScreenUiState.contacts) && ObjectUtils.areEqual(this.filteredContacts, contactsScreenUiState.filteredContacts) && this.isPersonalContactsLoading == contactsScreenUiState.isPersonalContactsLoading && this.isCompanyContactsLoading == contactsScreenUiState.isCompanyContactsLoading && this.isInvitationContactsLoading == contactsScreenUiState.isInvitationContactsLoading && this.shouldShowContactsSortBottomSheet == contactsScreenUiState.shouldShowContactsSortBottomSheet && this.shouldShowContactsFiltersBottomSheet == contactsScreenUiState.shouldShowContactsFiltersBottomSheet && this.shouldDisplayCompanyContacts == contactsScreenUiState.shouldDisplayCompanyContacts && this.sortOrder == contactsScreenUiState.sortOrder && this.selectedFilter == contactsScreenUiState.selectedFilter && this.scrollIndex == contactsScreenUiState.scrollIndex && this.scrollOffset == contactsScreenUiState.scrollOffset && this.showRemoveContactDialog == contactsScreenUiState.showRemoveContactDialog && ObjectUtils.areEqual(this.contactToRemove, contactsScreenUiState.contactToRemove) && this.showChooseComputerOfContact == contactsScreenUiState.showChooseComputerOfContact && ObjectUtils.areEqual(this.contactDevicesForSelection, contactsScreenUiState.contactDevicesForSelection) && this.isFileTransferContact == contactsScreenUiState.isFileTransferContact && this.showContactUnavailableDialog == contactsScreenUiState.showContactUnavailableDialog;
    }

    /**
     * Folds the fields in constructor order as hash = hash * 31 + fieldHash, and int overflow
     * simply wraps.
     */
    @Override
    public final int hashCode() {
        // The fold stops after showRemoveContactDialog so the nullable contactToRemove can be
        // mapped to 0 before the fold goes on.
        int hashCode = ((((((((((((((((((((((((this.contacts.hashCode() * 31) + this.filteredContacts.hashCode()) * 31) + Boolean.hashCode(this.isPersonalContactsLoading)) * 31) + Boolean.hashCode(this.isCompanyContactsLoading)) * 31) + Boolean.hashCode(this.isInvitationContactsLoading)) * 31) + Boolean.hashCode(this.shouldShowContactsSortBottomSheet)) * 31) + Boolean.hashCode(this.shouldShowContactsFiltersBottomSheet)) * 31) + Boolean.hashCode(this.shouldDisplayCompanyContacts)) * 31) + this.sortOrder.hashCode()) * 31) + this.selectedFilter.hashCode()) * 31) + Integer.hashCode(this.scrollIndex)) * 31) + Integer.hashCode(this.scrollOffset)) * 31) + Boolean.hashCode(this.showRemoveContactDialog)) * 31;
        Contact contact = this.contactToRemove;
        // The last step adds Boolean.hashCode of showContactUnavailableDialog, which is 1231 for
        // true and 1237 for false. So two states that differ only in that flag get hashes exactly
        // 6 apart.
        return ((((((((hashCode + (contact == null ? 0 : contact.hashCode())) * 31) + Boolean.hashCode(this.showChooseComputerOfContact)) * 31) + this.contactDevicesForSelection.hashCode()) * 31) + Boolean.hashCode(this.isFileTransferContact)) * 31) + Boolean.hashCode(this.showContactUnavailableDialog);
    }

    /**
     * Prints every field in constructor order, with the lists and contactToRemove shown through
     * their own toString.
     */
    @Override
    public final String toString() {
        return "ContactsScreenUiState(contacts=" + this.contacts + ", filteredContacts=" + this.filteredContacts + ", isPersonalContactsLoading=" + this.isPersonalContactsLoading + ", isCompanyContactsLoading=" + this.isCompanyContactsLoading + ", isInvitationContactsLoading=" + this.isInvitationContactsLoading + ", shouldShowContactsSortBottomSheet=" + this.shouldShowContactsSortBottomSheet + ", shouldShowContactsFiltersBottomSheet=" + this.shouldShowContactsFiltersBottomSheet + ", shouldDisplayCompanyContacts=" + this.shouldDisplayCompanyContacts + ", sortOrder=" + this.sortOrder + ", selectedFilter=" + this.selectedFilter + ", scrollIndex=" + this.scrollIndex + ", scrollOffset=" + this.scrollOffset + ", showRemoveContactDialog=" + this.showRemoveContactDialog + ", contactToRemove=" + this.contactToRemove + ", showChooseComputerOfContact=" + this.showChooseComputerOfContact + ", contactDevicesForSelection=" + this.contactDevicesForSelection + ", isFileTransferContact=" + this.isFileTransferContact + ", showContactUnavailableDialog=" + this.showContactUnavailableDialog + ")";
    }
}
