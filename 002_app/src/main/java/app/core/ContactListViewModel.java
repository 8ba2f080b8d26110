/*
 * Holds the contact screen's state in one MutableStateFlow, exposed read-only through uiStateFlow.
 * The constructor starts the loading coroutines and marks the company and invitation lists as
 * loading while they are empty. refreshUiState joins the three raw lists into one deduplicated
 * list. It merges a personal and a company entry when they share a companyId. It then filters that
 * list by the selected tab and sorts it. Every state change runs a getValue and compareAndSet
 * loop, so a write that races with another is retried on the newer state rather than lost.
 */
package app.core;

import com.ixnevan.apidefinitions.contacts.models.ContactOnlineStatus;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * ViewModel of the contact list screen. Merges personal, company and invitation contacts
 * and publishes the filtered and sorted result as UI state.
 */
public final class ContactListViewModel extends androidx.lifecycle.ViewModel {

    /**
     * Taken from the constructor argument unless bit 1 of defaultsMask is set, in which case it is
     * 0.
     */
    public final int mode;
    public final ContactApiWrapper eventHandler;
    /**
     * Null when bit 4 of defaultsMask is set.
     */
    public final ConnectionCoordinator savedState;
    public final CoroutineDispatcher dispatcher;
    public final kotlinx.coroutines.flow.MutableStateFlow uiState;
    /**
     * Read-only view of uiState.
     */
    public final StateFlow uiStateFlow;
    public final ContainerHolder contactLoader;
    /**
     * Raw, unmerged source lists. They start as the empty list and are read by refreshUiState,
     * which never modifies them.
     */
    public List personalContacts;
    public List companyContacts;
    public List invitationContacts;
    public Integer highlightedContactId;
    public Integer selectedContactId;
    public Integer focusedContactId;
    public boolean isRefreshing;
    /**
     * Incremented once per loadCompanyContacts call. Each launched load receives the new value as
     * its request id.
     */
    public int loadRequestCount;
    public final EventFlow personalEvents;
    public final ScopeDelegate personalEventFlow;
    public final EventFlow companyEvents;
    public final ScopeDelegate companyEventFlow;
    public final ContactApiWrapper callbacks;

    public ContactListViewModel() {
        // Mask 15 has bits 1 and 4 set, so mode becomes 0 and the coordinator becomes null
        // whatever values are passed.
        this(0, null, 15);
    }

    public ContactListViewModel(int mode, ConnectionCoordinator connectionCoordinator, int defaultsMask) {
        super();
        ContactApiWrapper contactApiWrapper = new ContactApiWrapper((byte) 18);
        CoroutineContext coroutineContext = CoroutineDispatchers2.DEFAULT;
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        int resolvedMode = (defaultsMask & 1) != 0 ? 0 : mode;
        ConnectionCoordinator resolvedCoordinator = (defaultsMask & 4) != 0 ? null : connectionCoordinator;
        this.mode = resolvedMode;
        this.eventHandler = contactApiWrapper;
        this.savedState = resolvedCoordinator;
        this.dispatcher = (CoroutineDispatcher) coroutineContext;
        // The three contact lists and the initial state must be set before anything is launched
        // below, because the launched work, loadCompanyContacts and showContactType all read them.
        List list = kotlin.collections.EmptyList.INSTANCE;
        // Initial state: both contact lists empty, every flag false, sort order ASCENDING and tab
        // PERSONAL.
        this.uiState = CallableHelpers.createMutableStateFlow(new ContactsScreenUiState(list, list, false, false, false, false, false, false, ContactListFilter.ASCENDING, AccountType2.PERSONAL, 0, 0, false, null, false, list, false, false));
        this.uiStateFlow = CollectionUtils4.asStateFlow(this.uiState);
        this.contactLoader = new ContainerHolder(this.eventHandler, CoroutineUtils.viewModelScope(this), this.dispatcher, (byte) 16);
        this.personalContacts = list;
        this.companyContacts = list;
        this.invitationContacts = list;
        this.personalEvents = ByteArrays.createSharedFlow(0, 7, null);
        this.personalEventFlow = new ScopeDelegate(this.personalEvents);
        this.companyEvents = ByteArrays.createSharedFlow(0, 7, null);
        this.companyEventFlow = new ScopeDelegate(this.companyEvents);
        this.callbacks = new ContactApiWrapper(this, (byte) 19);
        CoroutineUtils.launch(CoroutineUtils.viewModelScope(this), this.dispatcher, null, new ContactsFetchContinuation(this, null, (byte) 2), 2);
        loadCompanyContacts();
        // The invitation list was just set to empty, so at this point the invitation loading flag
        // is raised.
        if (this.invitationContacts.isEmpty()) {
            showContactType(ContactType.INVITATION_CONTACT);
        }
        CoroutineUtils.launch(CoroutineUtils.viewModelScope(this), null, null, new SuspendLambdaState2(this, null, (byte) 4), 3);
        CoroutineUtils.launch(CoroutineUtils.viewModelScope(this), this.dispatcher, null, new ContactsFetchContinuation(this, null, (byte) 0), 2);
    }

    /**
     * Ordinal 0 returns the given list itself, not a copy. Ordinals 1 to 3 build new lists of the
     * personal, company or invitation contacts; a merged contact counts for both of the first two.
     * Any other ordinal is handed to PlatformAdapter.throwNoSuchElement.
     */
    public static List filterByTab(List list, AccountType2 tab) {
        int ordinal = tab.ordinal();
        if (ordinal == 0) {
            return list;
        }
        if (ordinal == 1) {
            ArrayList filtered = new ArrayList();
            for (Object item : list) {
                if (((Contact) item).type.includesPersonal()) {
                    filtered.add(item);
                }
            }
            return filtered;
        }
        if (ordinal == 2) {
            ArrayList filtered = new ArrayList();
            for (Object item : list) {
                if (((Contact) item).type.includesCompany()) {
                    filtered.add(item);
                }
            }
            return filtered;
        }
        if (ordinal == 3) {
            ArrayList filtered = new ArrayList();
            for (Object item : list) {
                if (((Contact) item).type == ContactType.INVITATION_CONTACT) {
                    filtered.add(item);
                }
            }
            return filtered;
        }
        PlatformAdapter.throwNoSuchElement();
        return null;
    }

    /**
     * Builds a comparator from the sort order and returns a new sorted list; the input is left as
     * it is. Ordinal 0 uses the name-based comparator. Ordinal 1 reverses it. Ordinals 2 and 3
     * wrap it with a status rank, and ordinal 4 with a second key. Any other ordinal goes to
     * throwNoSuchElement.
     */
    public static List sortContacts(List list, ContactListFilter sortOrder) {
        Map statusRanks;
        Integer rank4 = 4;
        Integer rank0 = 0;
        Integer rank3 = 3;
        Integer rank1 = 1;
        int ordinal = sortOrder.ordinal();
        Integer rank2 = 2;
        // Ordinal 2 ranks Online 0 through Offline 4, and ordinal 3 uses the reverse ranking. For
        // example, under ordinal 2 an Away contact (rank 1) sorts before a Busy one (rank 2).
        // Other ordinals leave the map null, and they never read it.
        if (ordinal == 2) {
            statusRanks = MapUtilsKt.mapOf(new kotlin.Pair(ContactOnlineStatus.Online, rank0), new kotlin.Pair(ContactOnlineStatus.Away, rank1), new kotlin.Pair(ContactOnlineStatus.Busy, rank2), new kotlin.Pair(ContactOnlineStatus.Standby, rank3), new kotlin.Pair(ContactOnlineStatus.Offline, rank4));
        } else {
            statusRanks = ordinal != 3 ? null : MapUtilsKt.mapOf(new kotlin.Pair(ContactOnlineStatus.Offline, rank0), new kotlin.Pair(ContactOnlineStatus.Standby, rank1), new kotlin.Pair(ContactOnlineStatus.Busy, rank2), new kotlin.Pair(ContactOnlineStatus.Away, rank3), new kotlin.Pair(ContactOnlineStatus.Online, rank4));
        }
        Consumer3 keySelector = new Consumer3((byte) 15);
        Locale locale = Locale.ROOT;
        Collator collator = Collator.getInstance(locale);
        // Strength 0 is Collator.PRIMARY, which compares base letters only, so case and accent
        // differences count as equal.
        collator.setStrength(0);
        Comparator comparator = new CompositeComparator(keySelector, collator, (byte) 1);
        int sortOrdinal = sortOrder.ordinal();
        if (sortOrdinal != 0) {
            if (sortOrdinal != 1) {
                if (sortOrdinal == 2 || sortOrdinal == 3) {
                    ContactKeyExtractor statusKey = new ContactKeyExtractor((byte) 11);
                    comparator = new CompositeComparator(new StatusRankSelector(statusKey, statusRanks), comparator, (byte) 0);
                } else if (sortOrdinal == 4) {
                    ContactKeyExtractor secondaryKey = new ContactKeyExtractor((byte) 12);
                    comparator = new CompositeComparator(secondaryKey, comparator, (byte) 0);
                } else {
                    PlatformAdapter.throwNoSuchElement();
                    return null;
                }
            } else {
                comparator = comparator.reversed();
            }
        }
        return kotlin.collections.CollectionsKt.sortedWith(list, comparator);
    }

    /**
     * The company loading flag is raised only when there is nothing yet to show. A reload over
     * existing contacts does not set it.
     */
    public final void loadCompanyContacts() {
        if (this.companyContacts.isEmpty()) {
            showContactType(ContactType.COMPANY_CONTACT);
        }
        // Each call gets a larger id than the one before; the first call after construction passes
        // 1.
        int requestId = this.loadRequestCount + 1;
        this.loadRequestCount = requestId;
        CoroutineUtils.launch(CoroutineUtils.viewModelScope(this), null, null, new ContactDeviceListLambda(this, requestId, null, (byte) 1), 3);
    }

    /**
     * Sets loading flags to true and leaves every other field as it is. Ordinal 0 sets the
     * personal flag, 1 the company flag, 2 both, and 3 the invitation flag.
     */
    public final void showContactType(ContactType contactType) {
        int ordinal = contactType.ordinal();
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.uiState;
        if (ordinal == 0) {
            Object value;
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, ContactsScreenUiState.copy((ContactsScreenUiState) value, null, null, true, false, false, false, false, false, null, null, 0, 0, false, null, false, null, false, false, 262139)));
            return;
        }
        if (ordinal == 1) {
            Object value;
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, ContactsScreenUiState.copy((ContactsScreenUiState) value, null, null, false, true, false, false, false, false, null, null, 0, 0, false, null, false, null, false, false, 262135)));
            return;
        }
        if (ordinal == 2) {
            Object value;
            do {
                // 262131 clears bits 2 and 3, so both the personal and the company loading flags
                // are set.
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, ContactsScreenUiState.copy((ContactsScreenUiState) value, null, null, true, true, false, false, false, false, null, null, 0, 0, false, null, false, null, false, false, 262131)));
            return;
        }
        if (ordinal == 3) {
            Object value;
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, ContactsScreenUiState.copy((ContactsScreenUiState) value, null, null, false, false, true, false, false, false, null, null, 0, 0, false, null, false, null, false, false, 262127)));
        } else {
            PlatformAdapter.throwNoSuchElement();
        }
    }

    /**
     * Merges the three contact lists and publishes them. Bits 1, 2 and 4 of {@code keepFlags} keep the
     * current personal, company and invitation loading flags; an unset bit clears that flag.
     */
    public static void refreshUiState(ContactListViewModel viewModel, int keepFlags) {
        Boolean notLoading = Boolean.FALSE;
        // A null here means keep the current flag. For example, keepFlags 2 clears the personal
        // and invitation flags but keeps the company one.
        Boolean personalLoading = (keepFlags & 1) != 0 ? null : notLoading;
        Boolean companyLoading = (keepFlags & 2) != 0 ? null : notLoading;
        Boolean invitationLoading = (keepFlags & 4) != 0 ? null : notLoading;
        kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
        // Collects the non-null companyIds on each side. The sets never hold null, so a contact
        // without a companyId never matches across the lists.
        ArrayList personalCompanyIds = new ArrayList();
        for (Contact contact : (Iterable<Contact>) viewModel.personalContacts) {
            Integer companyId = contact.companyId;
            if (companyId != null) {
                personalCompanyIds.add(companyId);
            }
        }
        Set personalCompanyIdSet = kotlin.collections.CollectionsKt.toSet(personalCompanyIds);
        ArrayList companyCompanyIds = new ArrayList();
        for (Contact contact : (Iterable<Contact>) viewModel.companyContacts) {
            Integer companyId = contact.companyId;
            if (companyId != null) {
                companyCompanyIds.add(companyId);
            }
        }
        Set companyCompanyIdSet = kotlin.collections.CollectionsKt.toSet(companyCompanyIds);
        // Personal contacts are deduplicated by companyId, falling back to "personal:" plus the
        // id. The Integer key and the String key never collide, and the first contact with a given
        // key wins.
        HashSet seenPersonalKeys = new HashSet();
        ArrayList uniquePersonal = new ArrayList();
        for (Object item : viewModel.personalContacts) {
            Contact contact = (Contact) item;
            Object key = contact.companyId;
            if (key == null) {
                key = "personal:" + contact.id;
            }
            if (seenPersonalKeys.add(key)) {
                uniquePersonal.add(item);
            }
        }
        ArrayList mergedPersonal = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(uniquePersonal, 10));
        for (Contact contact : (ArrayList<Contact>) uniquePersonal) {
            // A personal contact whose companyId also appears among the company contacts is copied
            // with PERSONAL_AND_COMPANY_CONTACT. Example: personal A(companyId 7) and company
            // C(companyId 7) give one merged A.
            if (kotlin.collections.CollectionsKt.contains((Iterable) companyCompanyIdSet, contact.companyId)) {
                contact = Contact.copy(contact, 0, null, null, ContactType.PERSONAL_AND_COMPANY_CONTACT, 127);
            }
            mergedPersonal.add(contact);
        }
        ArrayList companyOnly = new ArrayList();
        for (Object item : viewModel.companyContacts) {
            // Drops the company side of each merged pair. In the example above, C is removed,
            // while a company contact D(companyId 9) stays.
            if (!kotlin.collections.CollectionsKt.contains((Iterable) personalCompanyIdSet, ((Contact) item).companyId)) {
                companyOnly.add(item);
            }
        }
        HashSet seenCompanyIds = new HashSet();
        ArrayList uniqueCompany = new ArrayList();
        for (Object item : companyOnly) {
            if (seenCompanyIds.add(((Contact) item).id)) {
                uniqueCompany.add(item);
            }
        }
        ArrayList personalAndCompany = CollectionUtils.plusLists(mergedPersonal, uniqueCompany);
        HashSet seenInvitationIds = new HashSet();
        ArrayList uniqueInvitations = new ArrayList();
        for (Object item : viewModel.invitationContacts) {
            if (seenInvitationIds.add(((Contact) item).id)) {
                uniqueInvitations.add(item);
            }
        }
        // Order of the combined list: merged personal contacts, then company-only contacts, then
        // invitations deduplicated by id.
        ArrayList allContacts = CollectionUtils.plusLists(personalAndCompany, uniqueInvitations);
        // The tab and sort order are read once here, before the update loop below.
        List visibleContacts = sortContacts(filterByTab(allContacts, ((ContactsScreenUiState) uiState.getValue()).selectedFilter), ((ContactsScreenUiState) uiState.getValue()).sortOrder);
        Object value;
        ContactsScreenUiState state;
        boolean hasCompanyContact;
        do {
            value = uiState.getValue();
            state = (ContactsScreenUiState) value;
            hasCompanyContact = false;
            if (!allContacts.isEmpty()) {
                Iterator iterator = allContacts.iterator();
                while (iterator.hasNext()) {
                    if (((Contact) iterator.next()).type.includesCompany()) {
                        hasCompanyContact = true;
                        break;
                    }
                }
            }
        } while (!uiState.compareAndSet(value, ContactsScreenUiState.copy(state, allContacts, visibleContacts,
                personalLoading != null ? personalLoading.booleanValue() : state.isPersonalContactsLoading,
                companyLoading != null ? companyLoading.booleanValue() : state.isCompanyContactsLoading,
                invitationLoading != null ? invitationLoading.booleanValue() : state.isInvitationContactsLoading,
                false, false, hasCompanyContact, null, null, 0, 0, false, null, false, null, false, false, 261984)));
    }

    public final boolean isContactSelected(int contactId) {
        Integer num = this.highlightedContactId;
        // True when the id is the highlighted contact, or when it is the selected contact while
        // showChooseComputerOfContact is set.
        return (num != null && num.intValue() == contactId) || ((this.selectedContactId != null && this.selectedContactId.intValue() == contactId && ((ContactsScreenUiState) this.uiState.getValue()).showChooseComputerOfContact) ? (char) 1 : (char) 0) != 0;
    }

    public final void clearSelection() {
        this.selectedContactId = null;
        Object value;
        do {
            value = this.uiState.getValue();
        } while (!this.uiState.compareAndSet(value, ContactsScreenUiState.copy((ContactsScreenUiState) value, null, null, false, false, false, false, false, false, null, null, 0, 0, false, null, false, kotlin.collections.EmptyList.INSTANCE, false, false, 147455)));
    }

    public final void clearFilters() {
        Object value;
        do {
            value = this.uiState.getValue();
        } while (!this.uiState.compareAndSet(value, ContactsScreenUiState.copy((ContactsScreenUiState) value, null, null, false, false, false, false, false, false, null, null, 0, 0, false, null, false, null, false, false, 249855)));
    }
}
