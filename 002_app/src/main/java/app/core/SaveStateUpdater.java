/*
 * Routes a one-argument callback to one of many view-model operations, chosen by the classId byte
 * fixed at construction. Each case casts both this.receiver, kept by the superclass, and the
 * argument to the types that case expects, so a classId must always be paired with a matching
 * receiver and argument type. Most cases change a state flow through copy-and-replace writes or
 * compare-and-set retry loops, then return the shared SentinelMarker. Case 17 instead returns a
 * new deduplicated list, and case 26 returns whatever its handler returns.
 */
package app.core;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;
import com.ixnevan.commonresourcelib.swig.IFeedbackViewModel;
import com.ixnevan.commonresourcelib.swig.IRatingViewModel;
import com.ixnevan.remotecontrollib.gui.view.M2MControlView;
import com.ixnevan.teamviewerlib.swig.statistics.StatisticsEvent;
import com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics.EventType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

import app.core.ne7;
import app.core.s03;
import app.core.yg7;

/**
 * Function1 adapter whose behaviour depends only on classId; the other constructor arguments are
 * passed unchanged to s03.
 */
public final class SaveStateUpdater extends s03 implements Function1 {
    /**
     * Values 0 to 28 each have their own case, and any other value falls through to the default
     * session-name handler.
     */
    public final byte classId;

    public SaveStateUpdater(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.classId = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result = null;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        switch (this.classId) {
            case 0:
                String query = (String) obj;
                DevicesViewModel devicesViewModel = (DevicesViewModel) this.receiver;
                devicesViewModel.getClass();
                ne7 mutableStateFlow = devicesViewModel._state;
                NameInputState inputState = (NameInputState) mutableStateFlow.getValue();
                // More than 50 characters counts as too long, so exactly 50 is still accepted.
                boolean tooLong = query.length() > 50;
                Character character = yg7.c0(query);
                // The character yg7.c0 returns, when there is one, must not be whitespace; a null
                // result passes this check.
                boolean hasWhitespace = character != null && PermissionRequestor.isWhitespace(character.charValue());
                boolean valid = !tooLong && !hasWhitespace;
                // The text is always stored; the first flag also needs at least one character, so
                // an empty query gives false for it but true for the second flag.
                mutableStateFlow.n(null, NameInputState.copy(inputState, query, query.length() > 0 && valid, valid, false, 24));
                return sentinelMarker;
            case 1:
                Contact contact = (Contact) obj;
                DeviceSessionViewModel deviceSessionViewModel = (DeviceSessionViewModel) this.receiver;
                // A non-null contact becomes the location with completion false; null clears the
                // options and then blanks fields of the editor state.
                if (contact != null) {
                    deviceSessionViewModel.clearOptions();
                    deviceSessionViewModel.updateLocation(contact);
                    deviceSessionViewModel.setCompleted(false);
                } else {
                    deviceSessionViewModel.clearOptions();
                    ne7 state = deviceSessionViewModel._state;
                    // Each attempt re-reads the current value, so the copy is built from whatever
                    // state is current when the compare-and-set finally succeeds.
                    Object value;
                    // retry until the compare-and-set succeeds
                    while (!state.l(value = state.getValue(), EditorState.copy((EditorState) value, null, null, null, null, 14))) {
                    }
                }
                return sentinelMarker;
            case 2:
                Contact contact2 = (Contact) obj;
                DeviceSessionViewModel deviceSessionViewModel2 = (DeviceSessionViewModel) this.receiver;
                deviceSessionViewModel2.getClass();
                // Same steps as a non-null contact in case 1, but completion is set to true and
                // the contact is passed on without a null check.
                deviceSessionViewModel2.clearOptions();
                deviceSessionViewModel2.updateLocation(contact2);
                deviceSessionViewModel2.setCompleted(true);
                return sentinelMarker;
            case 3:
                SupportSession supportSession2 = (SupportSession) obj;
                DeviceSessionViewModel deviceSessionViewModel3 = (DeviceSessionViewModel) this.receiver;
                deviceSessionViewModel3.getClass();
                // Cases 3 and 4 differ only in the boolean passed to startSession.
                deviceSessionViewModel3.startSession(supportSession2, false);
                return sentinelMarker;
            case 4:
                SupportSession supportSession3 = (SupportSession) obj;
                DeviceSessionViewModel deviceSessionViewModel4 = (DeviceSessionViewModel) this.receiver;
                deviceSessionViewModel4.getClass();
                deviceSessionViewModel4.startSession(supportSession3, true);
                return sentinelMarker;
            case 5:
                Boolean bool = (Boolean) obj;
                // The bare unboxing call makes a null argument throw NullPointerException before
                // the receiver is touched; the same pattern recurs in the other boolean cases.
                bool.booleanValue();
                ((DeviceSessionViewModel) this.receiver).setBusy(bool.booleanValue());
                return sentinelMarker;
            case 6:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                ((DeviceSessionViewModel) this.receiver).setConnecting(bool2.booleanValue());
                return sentinelMarker;
            case 7:
                Boolean bool3 = (Boolean) obj;
                bool3.booleanValue();
                ((DeviceSessionViewModel) this.receiver).setVisible(bool3.booleanValue());
                return sentinelMarker;
            // Cases 8 to 10 run the same setters on the same receiver type as cases 5 to 7.
            case 8:
                Boolean bool4 = (Boolean) obj;
                bool4.booleanValue();
                ((DeviceSessionViewModel) this.receiver).setBusy(bool4.booleanValue());
                return sentinelMarker;
            case 9:
                Boolean bool5 = (Boolean) obj;
                bool5.booleanValue();
                ((DeviceSessionViewModel) this.receiver).setConnecting(bool5.booleanValue());
                return sentinelMarker;
            case 10:
                Boolean bool6 = (Boolean) obj;
                bool6.booleanValue();
                ((DeviceSessionViewModel) this.receiver).setVisible(bool6.booleanValue());
                return sentinelMarker;
            case 11:
                int intValue = ((Number) obj).intValue();
                FeedbackRatingViewModel feedbackRatingViewModel = (FeedbackRatingViewModel) this.receiver;
                ne7 mutableStateFlow2 = feedbackRatingViewModel.uiState;
                FeedbackUiState value2 = (FeedbackUiState) mutableStateFlow2.getValue();
                // The first write stores the new rating.
                mutableStateFlow2.n(null, FeedbackUiState.copy(value2, intValue, null, false, false, false, false, 510));
                // Re-reading the flow makes the second copy start from the state that already
                // holds the rating, so that write does not undo the first.
                FeedbackUiState updatedState = (FeedbackUiState) mutableStateFlow2.getValue();
                mutableStateFlow2.n(null, FeedbackUiState.copy(updatedState, 0, null, false, true, false, false, 495));
                // The feedback model receives the rating only after both state writes.
                feedbackRatingViewModel.feedbackModel.SetRating(intValue);
                return sentinelMarker;
            case 12:
                String comment = (String) obj;
                FeedbackRatingViewModel feedbackRatingViewModel2 = (FeedbackRatingViewModel) this.receiver;
                feedbackRatingViewModel2.getClass();
                ne7 mutableStateFlow3 = feedbackRatingViewModel2.uiState;
                FeedbackUiState value3 = (FeedbackUiState) mutableStateFlow3.getValue();
                // The comment text is stored first, before its length is judged.
                mutableStateFlow3.n(null, FeedbackUiState.copy(value3, 0, comment, false, false, false, false, 509));
                // Over 500 characters leaves the fifth copy argument false, while 500 or fewer
                // sets it true; for example, 501 characters gives false. The comment still reaches
                // the model either way.
                if (comment.length() > 500) {
                    FeedbackUiState commentState = (FeedbackUiState) mutableStateFlow3.getValue();
                    commentState.getClass();
                    mutableStateFlow3.n(null, FeedbackUiState.copy(commentState, 0, null, false, false, false, false, 479));
                } else {
                    FeedbackUiState commentState = (FeedbackUiState) mutableStateFlow3.getValue();
                    commentState.getClass();
                    mutableStateFlow3.n(null, FeedbackUiState.copy(commentState, 0, null, false, false, true, false, 479));
                }
                feedbackRatingViewModel2.feedbackModel.SetComment(comment);
                return sentinelMarker;
            case 13:
                Boolean bool7 = (Boolean) obj;
                IFeedbackViewModel feedbackModel = ((FeedbackRatingViewModel) this.receiver).feedbackModel;
                bool7.booleanValue();
                // True selects the "SecurityFeedback" category and false selects "Idea".
                if (bool7.booleanValue()) {
                    feedbackModel.SetCategory("SecurityFeedback");
                } else {
                    feedbackModel.SetCategory("Idea");
                }
                return sentinelMarker;
            case 14:
                FeedbackSubcategory newSubcategory = (FeedbackSubcategory) obj;
                FeedbackRatingViewModel feedbackRatingViewModel4 = (FeedbackRatingViewModel) this.receiver;
                feedbackRatingViewModel4.getClass();
                // Only the subcategory's value field reaches the model.
                feedbackRatingViewModel4.feedbackModel.SetSubcategory(newSubcategory.value);
                return sentinelMarker;
            case 15:
                Boolean bool8 = (Boolean) obj;
                bool8.booleanValue();
                FeedbackRatingViewModel feedbackRatingViewModel5 = (FeedbackRatingViewModel) this.receiver;
                feedbackRatingViewModel5.getClass();
                // The statistics event is reported before the state and the model change, and it
                // carries "yes" or "no" for the attachment choice.
                StatisticsHolder.STATISTICS_HANDLER.ReportEvent(new StatisticsEvent(EventType.Event, true, "qs-feedback-page", "log-files-attached", bool8.booleanValue() ? "yes" : "no"));
                ne7 mutableStateFlow4 = feedbackRatingViewModel5.uiState;
                FeedbackUiState value4 = (FeedbackUiState) mutableStateFlow4.getValue();
                mutableStateFlow4.n(null, FeedbackUiState.copy(value4, 0, null, bool8.booleanValue(), false, false, false, 503));
                feedbackRatingViewModel5.feedbackModel.SetLogFileAttached(bool8.booleanValue());
                return sentinelMarker;
            case 16:
                Boolean bool9 = (Boolean) obj;
                bool9.booleanValue();
                IRatingViewModel ratingModel = ((FeedbackRatingViewModel) this.receiver).ratingModel;
                // True reports a FeedbackSubmitted action tagged "Problem"; false reports
                // FeedbackRated tagged "Idea".
                if (bool9.booleanValue()) {
                    ratingModel.ReportActionEvent(IRatingViewModel.RatingActionEventType.FeedbackSubmitted, "Problem");
                } else {
                    ratingModel.ReportActionEvent(IRatingViewModel.RatingActionEventType.FeedbackRated, "Idea");
                }
                return sentinelMarker;
            case 17:
                Iterable<DeviceInfo> deviceList = (List) obj;
                ((DeviceDeduplicator) this.receiver).getClass();
                // The set holds ids already seen, and the list keeps the first device for each id
                // in input order.
                HashSet hashSet = new HashSet();
                ArrayList arrayList = new ArrayList();
                for (DeviceInfo deviceInfo : deviceList) {
                    // HashSet.add returns false for a repeat id, so ids [5, 7, 5] yield the
                    // devices for 5 and 7 only.
                    if (hashSet.add(Long.valueOf(deviceInfo.id))) {
                        arrayList.add(deviceInfo);
                    }
                }
                return arrayList;
            case 18:
                String overrideQuery = (String) obj;
                GroupDevicesViewModel groupDevicesViewModel = (GroupDevicesViewModel) this.receiver;
                groupDevicesViewModel.getClass();
                // The query is only handed on; this case writes no UI state itself.
                groupDevicesViewModel.flowHolder.updateQuery(overrideQuery);
                return sentinelMarker;
            case 19:
                String query2 = (String) obj;
                GroupDevicesViewModel groupDevicesViewModel2 = (GroupDevicesViewModel) this.receiver;
                groupDevicesViewModel2.getClass();
                // lastRequestTime moves up by one before the new search text is written.
                groupDevicesViewModel2.deviceSources.lastRequestTime += 1L;
                ne7 mutableStateFlow5 = groupDevicesViewModel2.uiState;
                Object value5;
                // buildUiState runs inside the loop, so each retry derives the screen state from
                // the freshly read value.
                while (!mutableStateFlow5.l(value5 = mutableStateFlow5.getValue(), groupDevicesViewModel2.buildUiState(GroupDevicesScreenUiState.copy((GroupDevicesScreenUiState) value5, null, false, false, false, query2, false, null, false, false, false, false, false, 0, 0, 16367)))) {
                }
                return sentinelMarker;
            case 20:
                long longValue = ((Number) obj).longValue();
                GroupDevicesViewModel groupDevicesViewModel3 = (GroupDevicesViewModel) this.receiver;
                DeviceInfo findGroupDevice$enterprise_googlePlayRelease = groupDevicesViewModel3.findGroupDevice$enterprise_googlePlayRelease(longValue);
                kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher2 = groupDevicesViewModel3.dispatcher;
                // A device that is not found has a null status, so it goes to openDeviceDetails
                // just like any device that is not sleeping.
                if ((findGroupDevice$enterprise_googlePlayRelease != null ? findGroupDevice$enterprise_googlePlayRelease.status : null) == PresenceState.Sleeping) {
                    long longValue2 = findGroupDevice$enterprise_googlePlayRelease.id;
                    ne7 mutableStateFlow6 = groupDevicesViewModel3.pendingDeviceId;
                    Long l = (Long) mutableStateFlow6.getValue();
                    // A click on the device already pending a wake does nothing more.
                    if (l == null || l.longValue() != longValue2) {
                        DeviceFlagSet deviceFlagSet = findGroupDevice$enterprise_googlePlayRelease.wakeType;
                        if (deviceFlagSet == null) {
                            // Without a wake capability, the case only logs a warning and leaves
                            // the pending id unchanged.
                            Logger3.warn("GroupDevicesScreenViewModel", "no wake capability for " + longValue2);
                        } else {
                            Long l2 = (Long) mutableStateFlow6.getValue();
                            // A different device still pending is removed before the new id takes
                            // its place.
                            if (l2 != null) {
                                groupDevicesViewModel3.removeDevice$enterprise_googlePlayRelease(l2.longValue());
                            }
                            mutableStateFlow6.n(null, Long.valueOf(longValue2));
                            DeviceListController deviceListController = groupDevicesViewModel3.deviceSources;
                            SessionFlagUpdater sessionFlagUpdater = new SessionFlagUpdater(longValue2, true);
                            deviceListController.getClass();
                            // The same flag updater is applied to the all, filtered and sorted
                            // device lists, so all three show the device as waking before the UI
                            // refresh.
                            deviceListController.updateAllDevices(sessionFlagUpdater);
                            deviceListController.updateFilteredDevices(sessionFlagUpdater);
                            deviceListController.updateSortedDevices(sessionFlagUpdater);
                            groupDevicesViewModel3.refreshUiState$enterprise_googlePlayRelease();
                            // The wake request runs as a coroutine on the view model's dispatcher;
                            // a timeout coroutine starts only when timeoutMillis is set.
                            CoroutineUtils.launch(CoroutineUtils.scopeOf(groupDevicesViewModel3), coroutineDispatcher2, null, new WakeDeviceCoroutine(deviceFlagSet, groupDevicesViewModel3, longValue2, null, (byte) 1), 2);
                            Long l3 = groupDevicesViewModel3.timeoutMillis;
                            if (l3 != null) {
                                CoroutineUtils.launch(CoroutineUtils.scopeOf(groupDevicesViewModel3), coroutineDispatcher2, null, new WakeTimeoutCoroutine(l3.longValue(), groupDevicesViewModel3, longValue2, null, (byte) 1), 2);
                            }
                        }
                    }
                } else {
                    // Not found or not sleeping: the raw clicked id goes straight to the details
                    // screen.
                    groupDevicesViewModel3.openDeviceDetails(longValue);
                }
                return sentinelMarker;
            case 21:
                DeviceSortMode sortMode = (DeviceSortMode) obj;
                GroupDevicesViewModel groupDevicesViewModel4 = (GroupDevicesViewModel) this.receiver;
                ne7 mutableStateFlow7 = groupDevicesViewModel4.sourceState;
                ne7 mutableStateFlow8 = groupDevicesViewModel4.uiState;
                GroupDevicesScreenUiState groupDevicesScreenUiState = (GroupDevicesScreenUiState) mutableStateFlow8.getValue();
                // While a sort is already being applied, the call changes nothing and just returns
                // the sentinel.
                if (!groupDevicesScreenUiState.isApplyingSort) {
                    Object value6;
                    while (!mutableStateFlow8.l(value6 = mutableStateFlow8.getValue(), GroupDevicesScreenUiState.copy((GroupDevicesScreenUiState) value6, null, false, false, false, null, false, null, false, false, false, false, false, 0, 0, 15871))) {
                    }
                    // isSearchActive is read from the snapshot taken before the first write;
                    // during a search, or with no source, only that first write happens.
                    if (!groupDevicesScreenUiState.isSearchActive) {
                        ParcelableValue parcelableValue = (ParcelableValue) mutableStateFlow7.getValue();
                        if (parcelableValue != null) {
                            if (parcelableValue instanceof LegacyId) {
                                // A LegacyId source routes the chosen mode to the status filter
                                // instead of starting a sort job.
                                groupDevicesViewModel4.updateStatusFilter(sortMode);
                            } else {
                                if (!(parcelableValue instanceof UuidParcelable) && !(parcelableValue instanceof AllManagedDevices)) {
                                    // Any other source type goes to throwNoSuchElement, and if
                                    // that call returns, invoke returns null instead of the
                                    // sentinel.
                                    PlatformAdapter.throwNoSuchElement();
                                    return result;
                                }
                                ParcelableValue parcelableValue2 = (ParcelableValue) mutableStateFlow7.getValue();
                                List list = (List) groupDevicesViewModel4.loadingState.getValue();
                                DeviceListController deviceListController2 = groupDevicesViewModel4.deviceSources;
                                // Both counters move up by one before the state with the new sort
                                // mode is built.
                                deviceListController2.lastUpdateTime++;
                                deviceListController2.lastRequestTime++;
                                Object value7;
                                while (!mutableStateFlow8.l(value7 = mutableStateFlow8.getValue(), groupDevicesViewModel4.buildUiState(GroupDevicesScreenUiState.copy((GroupDevicesScreenUiState) value7, null, false, false, false, null, false, sortMode, false, false, false, true, false, 0, 0, 15295)))) {
                                }
                                // The previous sort job is asked to cancel before a new job
                                // replaces it in secondaryJob.
                                kotlinx.coroutines.Job secondaryJob = groupDevicesViewModel4.secondaryJob;
                                if (secondaryJob != null) {
                                    secondaryJob.cancel(null);
                                }
                                // The new job receives the sort mode, the current source and the
                                // current loading list.
                                groupDevicesViewModel4.secondaryJob = CoroutineUtils.launch(CoroutineUtils.scopeOf(groupDevicesViewModel4), null, null, new ViewModelCoroutine(groupDevicesViewModel4, sortMode, parcelableValue2, list, null, (byte) 12), 3);
                            }
                        }
                    }
                }
                result = sentinelMarker;
                return result;
            case 22:
                String query3 = (String) obj;
                ScreenViewModel screenViewModel = (ScreenViewModel) this.receiver;
                screenViewModel.getClass();
                // Same hand-off as case 18, on a ScreenViewModel.
                screenViewModel.flowHolder.updateQuery(query3);
                return sentinelMarker;
            case 23:
                ((Set) obj).getClass();
                WorkDatabaseTracker workDatabaseTracker = (WorkDatabaseTracker) this.receiver;
                ReentrantLock reentrantLock = workDatabaseTracker.lock;
                // The observer values are copied while the lock is held and walked only after it
                // is released in finally, so the lock is never held while observers are visited.
                reentrantLock.lock();
                Iterable observerSnapshot;
                try {
                    observerSnapshot = CollectionUtils.snapshot((Iterable) workDatabaseTracker.observers.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator it = observerSnapshot.iterator();
                if (it.hasNext()) {
                    ((TableObserver) it.next()).getClass();
                    throw null;
                }
                return sentinelMarker;
            case 24:
                Throwable error = (Throwable) obj;
                ((ResumeHandler) this.receiver).onFailure(error);
                return sentinelMarker;
            case 25:
                Boolean bool10 = (Boolean) obj;
                bool10.booleanValue();
                ((M2MControlView) this.receiver).setMiddleButtonEnabled(bool10.booleanValue());
                return sentinelMarker;
            case 26:
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
                // Unlike most cases, the handler's own return value is passed back unchanged.
                return ((ResultHandler2) this.receiver).handle(continuation);
            case 27:
                ParticipantSortOrder sortOrder = (ParticipantSortOrder) obj;
                SessionListViewModel sessionListViewModel = (SessionListViewModel) this.receiver;
                sessionListViewModel.getClass();
                ne7 mutableStateFlow9 = sessionListViewModel.uiState;
                while (true) {
                    Object value8 = mutableStateFlow9.getValue();
                    SessionListUiState sessionListUiState = (SessionListUiState) value8;
                    // The sorted list and the new sort order go into the same copy, so they are
                    // always stored together by one successful compare-and-set.
                    if (mutableStateFlow9.l(value8, SessionListUiState.copy(sessionListUiState, SessionListViewModel.sortSessions(sessionListUiState.sessions, sortOrder), null, false, false, false, false, false, false, sortOrder, 0, 0, 1782))) {
                        return sentinelMarker;
                    }
                }
            case 28:
                SupportSession sessionToRemove = (SupportSession) obj;
                SessionListViewModel sessionListViewModel2 = (SessionListViewModel) this.receiver;
                sessionListViewModel2.getClass();
                Integer num = sessionListViewModel2.selectedSessionCode;
                int sessioncode = sessionToRemove.getSessioncode();
                // The selection is cleared only when it matches the removed session's code; for
                // example, selected 123 and removed 123 gives null, while removed 456 keeps 123.
                if (num != null && num.intValue() == sessioncode) {
                    sessionListViewModel2.selectedSessionCode = null;
                }
                return sentinelMarker;
            default:
                String sessionName = (String) obj;
                SessionScreenViewModel sessionScreenViewModel = (SessionScreenViewModel) this.receiver;
                sessionScreenViewModel.getClass();
                ne7 mutableStateFlow10 = sessionScreenViewModel.state;
                while (true) {
                    Object value9 = mutableStateFlow10.getValue();
                    SessionInfoUiState sessionInfoUiState = (SessionInfoUiState) value9;
                    // The name is always stored, and its validity flag also needs yg7.i0 to be
                    // false and a length of at most 50, so 51 characters fail.
                    if (mutableStateFlow10.l(value9, SessionInfoUiState.copy$default(sessionInfoUiState, null, false, null, sessionName, null, null, null, !yg7.i0(sessionName) && sessionName.length() <= 50, false, false, false, false, false, false, false, 32631))) {
                        return sentinelMarker;
                    }
                }
        }
    }
}
