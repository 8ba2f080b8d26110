/*
 * Each invocation applies one change to a ContactListViewModel. Modes 0 and 1 toggle the
 * optionsExpanded and filterExpanded flags of its uiState, 2 starts a coroutine for the pending
 * contact, 3 clears filters and 4 deselects all contacts. Any other value removes the focused
 * contact from both contact lists and writes a fresh state copy. State changes go through
 * compareAndSet loops on copies, so concurrent updates are not lost.
 */
package app.core;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Runs one contact-list action against the view model, chosen by actionType, and returns the kotlin.Unit
 * value.
 */
public final class ViewModelAction implements Function0 {
    /**
     * Values 0 to 4 pick the named cases; every other value, negatives included, runs the default
     * branch.
     */
    public final byte actionType;
    public final ContactListViewModel viewModel;

    public ViewModelAction(ContactListViewModel contactListViewModel, byte targetModeName) {
        this.actionType = targetModeName;
        this.viewModel = contactListViewModel;
    }

    @Override
    public final Object invoke() {
        byte b = this.actionType;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ContactListViewModel contactListViewModel = this.viewModel;
        switch (b) {
            case 0:
                UiStateFlow mutableStateFlow = contactListViewModel.uiState;
                Object value;
                ContactsScreenUiState contactsScreenUiState3;
                // retry until the state update is applied atomically
                do {
                    // The copy is built from this snapshot, so if another update lands first,
                    // compareAndSet fails and the toggle is recomputed from the newer state
                    // instead of overwriting it.
                    value = mutableStateFlow.getValue();
                    contactsScreenUiState3 = (ContactsScreenUiState) value;
                } while (!mutableStateFlow.compareAndSet(value, ContactsScreenUiState.copy(contactsScreenUiState3, null, null, false, false, false, false, !contactsScreenUiState3.optionsExpanded, false, null, null, 0, 0, false, null, false, null, false, false, 262079)));
                return unit;
            case 1:
                UiStateFlow mutableStateFlow2 = contactListViewModel.uiState;
                Object value2;
                ContactsScreenUiState contactsScreenUiState4;
                // Same retry scheme as mode 0, but it flips filterExpanded instead.
                do {
                    value2 = mutableStateFlow2.getValue();
                    contactsScreenUiState4 = (ContactsScreenUiState) value2;
                } while (!mutableStateFlow2.compareAndSet(value2, ContactsScreenUiState.copy(contactsScreenUiState4, null, null, false, false, false, !contactsScreenUiState4.filterExpanded, false, false, null, null, 0, 0, false, null, false, null, false, false, 262111)));
                return unit;
            case 2:
                // Without a pending contact nothing happens, and the filters are not cleared
                // either.
                Contact contact = ((ContactsScreenUiState) contactListViewModel.uiState.getValue()).pendingContact;
                if (contact != null) {
                    contactListViewModel.clearFilters();
                    // The filters are cleared synchronously before CoroutineTask4 (mode 5) is
                    // launched on the view model's dispatcher.
                    CoroutineUtils.launch(CoroutineUtils.scopeOf(contactListViewModel), contactListViewModel.dispatcher, null, new CoroutineTask4(contact, contactListViewModel, null, (byte) 5), 2);
                }
                return unit;
            case 3:
                contactListViewModel.clearFilters();
                return unit;
            case 4:
                contactListViewModel.deselectAllContacts();
                return unit;
            default:
                // Kept in a local because the field is nulled below but is still needed for the
                // refresh check.
                Integer focusedId = contactListViewModel.focusedContactId;
                if (focusedId != null) {
                    ArrayList arrayList = new ArrayList<>();
                    // Every contact whose id matches is dropped; for example, focused id 4 with
                    // personal ids [3, 4, 9] leaves [3, 9].
                    for (Object next : contactListViewModel.personalContacts) {
                        if (((Contact) next).id != focusedId.intValue()) {
                            arrayList.add(next);
                        }
                    }
                    contactListViewModel.personalContacts = arrayList;
                    ArrayList arrayList2 = new ArrayList<>();
                    for (Object next2 : contactListViewModel.invitationContacts) {
                        if (((Contact) next2).id != focusedId.intValue()) {
                            arrayList2.add(next2);
                        }
                    }
                    contactListViewModel.invitationContacts = arrayList2;
                    contactListViewModel.focusedContactId = null;
                    contactListViewModel.highlightedContactId = null;
                    contactListViewModel.selectedContactId = null;
                    contactListViewModel.isRefreshing = false;
                }
                Object value5;
                ContactsScreenUiState contactsScreenUiState6;
                UiStateFlow mutableStateFlow4 = contactListViewModel.uiState;
                // This runs whether or not a contact was focused, so the state update with
                // EmptyMapHolder.INSTANCE always happens.
                do {
                    value5 = mutableStateFlow4.getValue();
                    contactsScreenUiState6 = (ContactsScreenUiState) value5;
                } while (!mutableStateFlow4.compareAndSet(value5, ContactsScreenUiState.copy(contactsScreenUiState6, null, null, false, false, false, false, false, false, null, null, 0, 0, false, null, false, EmptyMapHolder.INSTANCE, false, false, 16383)));
                // refreshUiState is called only when a focused contact was removed.
                if (focusedId != null) {
                    ContactListViewModel.refreshUiState(contactListViewModel, 7);
                }
                return unit;
        }
    }
}
