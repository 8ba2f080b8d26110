/*
 * View model that keeps a list of support sessions and the current selection in one
 * MutableStateFlow and exposes it read-only as uiStateFlow. The constructor starts a refresh
 * coroutine and a session collection job, and restartSessionCollection replaces that job. Every
 * state change reads the current value, builds a new SessionListState with copy, and retries
 * compareAndSet until no other writer has changed the value in between, so concurrent updates are
 * not lost. Selection changes, expiry removal and the filter toggle all go through this loop.
 */
package app.core;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;

import java.text.Collator;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public final class SessionListViewModel extends ViewModelBase {
    public final SessionHolder sessionStateHolder;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public final ActionModeCallback sessionFilterFlow;
    public final Clock clock;
    public final kotlinx.coroutines.flow.MutableStateFlow uiState;
    public final kotlinx.coroutines.flow.StateFlow uiStateFlow;
    public final CoroutineDispatcher sessionFilter;
    public final ScopeDelegate sessionFlowCollector;
    public final MarkerHolder sortedSessions;
    /**
     * Every session code passed to selectSession is recorded here, and because this is a set,
     * repeated codes are stored once.
     */
    public final LinkedHashSet knownSessionCodes;
    public Job refreshJob;
    public Integer selectedSessionCode;
    public Integer pendingSelection;

    public SessionListViewModel() {
        this(0);
    }

    public SessionListViewModel(int i) {
        AccountRepository accountRepository = new AccountRepository((byte) 27);
        SessionDefaults sessionDefaults = SessionDefaults.INSTANCE;
        SessionHolder sessionHolder = new SessionHolder((byte) 10);
        DefaultDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
        CoroutineDispatchers coroutineDispatchers = CoroutineDispatchers.DEFAULT;
        ActionModeCallback actionModeCallback = new ActionModeCallback(accountRepository, sessionHolder, (byte) 4);
        Clock clockSystemUTC = Clock.systemUTC();
        clockSystemUTC.getClass();
        coroutineDispatchers.getClass();
        super();
        this.sessionStateHolder = sessionHolder;
        this.dispatcher = coroutineDispatchers;
        this.sessionFilterFlow = actionModeCallback;
        this.clock = clockSystemUTC;
        // The state starts with an empty session list and ascending sort order, before any
        // collection job has delivered data.
        this.uiState = ComposeUtils.createStateFlow(new SessionListState(kotlin.collections.EmptyList.INSTANCE, null, true, false, false, false, false, false, ParticipantSortOrder.ASCENDING, 0, 0));
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiState);
        this.sessionFilter = ByteArrays.createSharedFlow(0, 7, null);
        this.sessionFlowCollector = new ScopeDelegate(this.sessionFilter);
        this.sortedSessions = new MarkerHolder(new SessionPageFetcher(this, null), new NameKeyExtractor((byte) 4), (byte) 10);
        this.knownSessionCodes = new LinkedHashSet();
        // The refresh coroutine is launched before the first collection job, and both run on the
        // view model scope.
        CoroutineUtils.launch(CoroutineLauncher.viewModelScope(this), null, null, new SessionRefreshCoroutine(this, null, (byte) 0), 3);
        restartSessionCollection(true);
    }

    /**
     * Returns a new state without the session whose code matches. The selection is looked up again
     * by code in the remaining list; if it is gone, the selection becomes null, and the details
     * flag and the values derived from filterEnabled and actionsVisible drop to false. For
     * sessions 1, 2 and 3 with 2 selected, removing 2 leaves 1 and 3 with no selection.
     */
    public static SessionListState removeSession(SessionListState sessionListState, int i) {
        Iterable iterable = sessionListState.sessions;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (true) {
            Object next = null;
            if (!it.hasNext()) {
                Iterator it2 = arrayList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next2 = it2.next();
                    SupportSession supportSession = (SupportSession) next2;
                    SupportSession supportSession2 = sessionListState.selectedSession;
                    // Matching is by session code, so the entry kept in the new list becomes the
                    // selection even when it is a different instance from the old one.
                    if (supportSession2 != null && supportSession.getSessioncode() == supportSession2.getSessioncode()) {
                        next = next2;
                        break;
                    }
                }
                SupportSession supportSession3 = (SupportSession) next;
                boolean z = sessionListState.detailsVisible;
                if (z && supportSession3 == null) {
                    z = false;
                }
                return SessionListState.copy(sessionListState, arrayList, supportSession3, false, false, sessionListState.filterEnabled && supportSession3 != null, z, sessionListState.actionsVisible && supportSession3 != null, false, null, 0, 0, 1928);
            }
            Object next3 = it.next();
            if (((SupportSession) next3).getSessioncode() != i) {
                arrayList.add(next3);
            }
        }
    }

    public static List sortSessions(List list, ParticipantSortOrder participantSortOrder) {
        NameKeyExtractor nameKeyExtractor = new NameKeyExtractor((byte) 5);
        Locale locale = Locale.ROOT;
        locale.getClass();
        Collator collator = Collator.getInstance(locale);
        // Strength 0 is Collator.PRIMARY, so names that differ only in case or accents compare as
        // equal.
        collator.setStrength(0);
        Comparator comparatorThenBy = new CompositeComparator(nameKeyExtractor, collator, (byte) 1);
        Comparator mappingFunction = new MappingFunction(comparatorThenBy, (byte) 4);
        // Ordinal 0 keeps the name order and ordinal 1 reverses it. Ordinals 2 and 3 combine a
        // session key selector with the name order in a CompositeComparator.
        switch (participantSortOrder.ordinal()) {
            case 0:
                break;
            case 1:
                mappingFunction = mappingFunction.reversed();
                break;
            case 2:
                mappingFunction = new CompositeComparator(new SessionKeySelector((byte) 3), mappingFunction, (byte) 0);
                break;
            case 3:
                mappingFunction = new CompositeComparator(new SessionKeySelector((byte) 4), mappingFunction, (byte) 0);
                break;
            default:
                ErrorHandler.noWhenBranchMatched();
                return null;
        }
        mappingFunction.getClass();
        return kotlin.collections.CollectionsKt.sortedWith(list, mappingFunction);
    }

    public final void clearSelection() {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SessionListState.copy((SessionListState) value, null, null, false, false, false, false, false, false, null, 0, 0, 1981)));
    }

    public final void handleSessionEvent(EmptyBase3 emptyBase3) {
        CoroutineUtils.launch(CoroutineLauncher.viewModelScope(this), null, null, new ChatSyncCoroutine(this, emptyBase3, null, (byte) 24), 3);
    }

    /**
     * Records the code, then branches. If the code equals selectedSessionCode and that session is
     * still in the list, the code is kept in pendingSelection and the state is updated. Otherwise
     * the session is removed from the state through removeSession.
     */
    public final void selectSession(int i) {
        this.knownSessionCodes.add(Integer.valueOf(i));
        Integer num = this.selectedSessionCode;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.uiState;
        // A null selectedSessionCode or an empty list always takes the removal path.
        if (num != null && num.intValue() == i) {
            List list = ((SessionListState) mutableStateFlow.getValue()).sessions;
            if (list != null && !list.isEmpty()) {
                Iterator it = list.iterator();
                boolean found = false;
                while (it.hasNext()) {
                    if (((SupportSession) it.next()).getSessioncode() == i) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    this.pendingSelection = Integer.valueOf(i);
                    Object value = mutableStateFlow.getValue();
                    while (!mutableStateFlow.compareAndSet(value, SessionListState.copy((SessionListState) value, null, null, false, false, false, false, false, true, null, 0, 0, 1915))) {
                        value = mutableStateFlow.getValue();
                    }
                    return;
                }
            }
        }
        Object value2 = mutableStateFlow.getValue();
        while (!mutableStateFlow.compareAndSet(value2, removeSession((SessionListState) value2, i))) {
            value2 = mutableStateFlow.getValue();
        }
    }

    public final void restartSessionCollection(boolean z) {
        // Cancelling the previous job first means only one collection coroutine writes to the
        // state at a time.
        kotlinx.coroutines.Job job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        this.refreshJob = CoroutineUtils.launch(CoroutineLauncher.viewModelScope(this), null, null, new SessionFlowCoroutine(z, this, null), 3);
    }

    /**
     * Finds expired sessions by checking each one against the view model's clock, working from a
     * snapshot of the list taken at the start.
     */
    public final void removeExpiredSessions() {
        Iterable iterable = ((SessionListState) this.uiStateFlow.state.getValue()).sessions;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            SupportSession supportSession = (SupportSession) obj;
            Clock clock = this.clock;
            if (CommonUtils.isSessionExpired(supportSession, clock)) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            SupportSession supportSession2 = (SupportSession) it.next();
            // selectSession may keep the session as pending instead of removing it, so the loop
            // below removes it again. removeSession is a filter by code, so a second pass on an
            // already removed code leaves the list the same.
            selectSession(supportSession2.getSessioncode());
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.uiState;
            Object value = mutableStateFlow.getValue();
            Object objRemoveSession = removeSession((SessionListState) value, supportSession2.getSessioncode());
            while (!mutableStateFlow.compareAndSet(value, objRemoveSession)) {
                value = mutableStateFlow.getValue();
                // When compareAndSet fails, the removal is recomputed from the fresh value, so
                // sessions added by another writer in the meantime are kept.
                objRemoveSession = removeSession((SessionListState) value, supportSession2.getSessioncode());
            }
        }
    }

    public final void setSelectedSession(SupportSession supportSession) {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object value;
        // A non-null session is stored as a copy made by CommonUtils.copySession, and null clears
        // the selection.
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SessionListState.copy((SessionListState) value, null, supportSession != null ? CommonUtils.copySession(supportSession) : null, false, false, false, false, false, false, null, 0, 0, 2045)));
    }

    public final void toggleFilterEnabled() {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object value;
        SessionListState state;
        // The flag is flipped from the state read in the same attempt, so two concurrent toggles
        // each apply once and cancel each other out.
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
            state = (SessionListState) value;
        } while (!mutableStateFlow.compareAndSet(value, SessionListState.copy(state, null, null, false, false, !state.filterEnabled, false, false, false, null, 0, 0, 2031)));
    }
}
