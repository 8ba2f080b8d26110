/*
 * Packs one of many UI and view-model actions into a single no-argument Kotlin function. The
 * constructor stores a case number and two argument objects, and invoke switches on the case,
 * casts the arguments to the types that case expects and runs it. Most branches return the shared
 * SentinelMarker instance as a unit result. Others build and return an object: a controller,
 * adapter, handler, view model, regex match, mutable state, Integer or Offset. The LinkScope
 * constructor sets a case number with no branch of its own, so its instances run the default
 * link-click branch.
 */
package app.core;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import androidx.lifecycle.LiveData;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;
import com.ixnevan.remotecontrollib.swig.AccountViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.IConnectivityStateViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenKeyboardViewModel;
import com.ixnevan.remotecontrollib.swig.ISessionToolbarViewModel;
import com.ixnevan.remotecontrollib.swig.ISessionToolbarViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ContactDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IMonitoringOverviewEndpointListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MonitoringOverviewEndpointListViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthInstructionsFragmentViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthenticationInstructionsFragmentViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IQRCodeMDV2AssignmentViewModelClient;
import com.ixnevan.remotecontrolviewmodellib.swig.IQRCodeMDV2AssignmentViewModelClientSWIGJNI;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

import java.time.OffsetDateTime;
import java.util.Objects;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction4 implements Function0 {

    /**
     * Selects the branch in invoke: 0 to 28 each have their own case, and any other value,
     * including the 29 set by the link constructor, reaches the default branch.
     */
    public final byte caseId;
    /**
     * Typed only by the case that reads it; a wrong type shows up as a ClassCastException when
     * invoke runs, not when the object is built.
     */
    public final Object arg1;
    public final Object arg2;

    /**
     * Callers must pass the two arguments in the order and with the types that the chosen case
     * casts them to.
     */
    public DispatchFunction4(Object a, Object b, byte caseId) {
        this.caseId = caseId;
        this.arg1 = a;
        this.arg2 = b;
    }

    /**
     * The LinkScope argument is not stored; only the range and the opener are kept for the default
     * branch.
     */
    public DispatchFunction4(LinkScope linkScope, TaggedRange taggedRange, UriOpener uriOpener) {
        this.caseId = 29;
        this.arg1 = taggedRange;
        this.arg2 = uriOpener;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            // Marks the view model as expired, then hands its current qrCodeError value and the
            // string held in the second argument's state to the native client through its raw
            // pointer.
            case 0: {
                QrCodeAssignmentViewModel qrCodeAssignmentViewModel = (QrCodeAssignmentViewModel) this.arg1;
                String str = (String) ((MutableState) this.arg2).getValue();
                // Acts as a null check: a null state value throws here, before isExpired is
                // touched.
                str.getClass();
                qrCodeAssignmentViewModel.isExpired.setValue(Boolean.TRUE);
                IQRCodeMDV2AssignmentViewModelClient client = qrCodeAssignmentViewModel.client;
                String qrCodeError = (String) qrCodeAssignmentViewModel.qrCodeError.getValue();
                IQRCodeMDV2AssignmentViewModelClientSWIGJNI.IQRCodeMDV2AssignmentViewModelClient_SendAssignmentIdAndPin(client.nativePointer,
                        client, qrCodeError, str);
                return SentinelMarker.INSTANCE;

            }
            // Sends an access confirmation request at most once per session, then reports toolbar
            // event 6 to the native toolbar view model whether or not a request went out.
            case 1: {
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.arg1;
                SessionToolbarPresenter sessionToolbarPresenter = (SessionToolbarPresenter) this.arg2;
                RemoteControlSession remoteControlSession = (RemoteControlSession) ((ConnectionRequestBinding) multiTypeHolder.primary).session;
                if (!remoteControlSession.confirmationSent) {
                    CommandType commandType = CommandType.TVCmdAskConfirmation;
                    ParticipantIdentifier participantIdentifier = remoteControlSession.participantInfo.getIdentifier();
                    Command command = new Command(commandType);
                    command.setStream(KnownStreams.PrivateStream);
                    command.setParticipant(participantIdentifier);
                    command.setValue(CommandParam.WhatAccess, 1);
                    // The flag is set only when send returns true, so a failed send lets a later
                    // invocation try again.
                    if (remoteControlSession.send(command, false)) {
                        remoteControlSession.confirmationSent = true;
                    }
                }
                ISessionToolbarViewModel iSessionToolbarViewModel = sessionToolbarPresenter.toolbarViewModel;
                ISessionToolbarViewModelSWIGJNI.ISessionToolbarViewModel_ReportEvent(iSessionToolbarViewModel.swigCPtr, iSessionToolbarViewModel, 6);
                return SentinelMarker.INSTANCE;
            }
            // Toggles the stored pressed state of one toolbar key; for example false becomes true,
            // while true and null both become false.
            case 2: {
                ExtraToolbarController extraToolbarController = (ExtraToolbarController) this.arg1;
                final ToolbarKey toolbarKey = (ToolbarKey) this.arg2;
                ComputerAlertsController computerAlertsController = extraToolbarController.viewModel;
                computerAlertsController.getClass();
                LiveData keyState = computerAlertsController.getKeyState(toolbarKey);
                Boolean bool = (Boolean) keyState.getValue();
                // only a key that is explicitly released becomes pressed
                boolean pressed = bool != null && !bool.booleanValue();
                keyState.setValue(Boolean.valueOf(pressed));
                // A key that ends up released also clears the controller's flags.
                if (!pressed) {
                    computerAlertsController.resetFlags();
                }
                return SentinelMarker.INSTANCE;
            }
            // Builds a new input chain around the session's remote-screen keyboard view model and
            // returns a toolbar controller for it, with the two flags telling it which remote
            // operating system is on the other end.
            case 3: {
                RemoteSessionBase remoteSessionBase = (RemoteSessionBase) this.arg1;
                Resources resources = (Resources) this.arg2;
                IRemoteScreenKeyboardViewModel remoteScreenKeyboardViewModel = ComposeUtils2.getRemoteScreenKeyboardViewModel(remoteSessionBase.getSessionId());
                // Null check on the view model before it is wrapped.
                remoteScreenKeyboardViewModel.getClass();
                SessionHolder sessionHolder = new SessionHolder(remoteScreenKeyboardViewModel, (byte) 26);
                SessionInputSender sessionInputSender = new SessionInputSender(sessionHolder);
                ComputerAlertsController computerAlertsController2 = new ComputerAlertsController(sessionInputSender, remoteSessionBase);
                // The operating system is queried once per flag, and each flag compares it with
                // one constant.
                boolean isMac = remoteScreenKeyboardViewModel.GetRemoteOperatingSystem() == ShortcutType.OSVersion_OSX;
                boolean isLinux = remoteScreenKeyboardViewModel.GetRemoteOperatingSystem() == ShortcutType.OSVersion_Linux;
                return new ExtraToolbarController(computerAlertsController2, isMac, isLinux, resources);
            }
            // Returns an adapter for the alarm filter whose refresh action comes from the
            // fragment's view model store. That action stays null when the shared holder is unset
            // or the native factory returns a zero pointer.
            case 4: {
                BaseFragment2 baseFragment2 = (AlarmMonitoringFragment) this.arg1;
                AlarmFilter alarmFilter = (AlarmFilter) this.arg2;
                IMonitoringOverviewEndpointListViewModel monitoringOverviewEndpointListViewModel = null;
                MonitoringRefreshAction monitoringRefreshAction = null;
                if (UiUtils3.sharedHolder != null) {
                    long jMonitoringOverviewEndpointListViewModelFactory_GetMonitoringOverviewEndpointListViewModel = MonitoringOverviewEndpointListViewModelFactorySWIGJNI.MonitoringOverviewEndpointListViewModelFactory_GetMonitoringOverviewEndpointListViewModel();
                    if (jMonitoringOverviewEndpointListViewModelFactory_GetMonitoringOverviewEndpointListViewModel != 0) {
                        // true marks the Java wrapper as owner of the native object.
                        IMonitoringOverviewEndpointListViewModel iMonitoringOverviewEndpointListViewModel = new IMonitoringOverviewEndpointListViewModel(jMonitoringOverviewEndpointListViewModelFactory_GetMonitoringOverviewEndpointListViewModel, true);
                        monitoringOverviewEndpointListViewModel = iMonitoringOverviewEndpointListViewModel;
                    }
                    if (monitoringOverviewEndpointListViewModel != null) {
                        ViewModelFactory2 viewModelFactory2 = new ViewModelFactory2(monitoringOverviewEndpointListViewModel, (byte) 0);
                        ModelStore moduleStructureId = baseFragment2.getViewModelStore();
                        // getDefaultExtras supplies the fragment's default creation extras, and
                        // the getClass() call that follows rejects null.
                        ViewModelExtras defaultViewModelCreationExtras = TextUnits.getDefaultExtras(baseFragment2);
                        defaultViewModelCreationExtras.getClass();
                        SessionFactory provider = new SessionFactory(moduleStructureId, viewModelFactory2, defaultViewModelCreationExtras);
                        ContentValue modelClass = ReflectionFactory.instance.classOf(MonitoringRefreshAction.class);
                        String qualifiedName = modelClass.getLabel();
                        // A class without a qualified name, that is a local or anonymous class,
                        // cannot serve as a view model and is rejected here.
                        if (qualifiedName == null) {
                            ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                            return monitoringRefreshAction;
                        }
                        // Built like the androidx ViewModelProvider default key: the fixed prefix
                        // followed by the class's qualified name.
                        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName;
                        monitoringRefreshAction = (MonitoringRefreshAction) provider.get(key, modelClass);
                    }
                }
                return new ComputerListAdapter(monitoringRefreshAction, alarmFilter);
            }
            // Combines three parts into a ConnectivityViewModel: the native connectivity-state
            // view model, a NetworkStateViewModel taken from the fragment's store through a
            // two-level factory chain, and the application resources.
            case 5: {
                ViewModelFactoryHolder viewModelFactoryHolder = (ViewModelFactoryHolder) this.arg1;
                BaseFragment2 baseFragment22 = (BuddyListOfflineFragment) this.arg2;
                long jAccountViewModelFactory_GetConnectivityStateViewModel = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetConnectivityStateViewModel();
                IConnectivityStateViewModel iConnectivityStateViewModel = null;
                // A nonzero pointer is required: on zero the wrapper stays null and the getClass()
                // check below throws NullPointerException.
                if (jAccountViewModelFactory_GetConnectivityStateViewModel != 0) {
                    iConnectivityStateViewModel = new IConnectivityStateViewModel();
                    // Setting swigCMemOwn gives the Java wrapper ownership of the native object,
                    // as the true constructor flag does in case 4.
                    iConnectivityStateViewModel.swigCMemOwn = true;
                    iConnectivityStateViewModel.nativePtr = jAccountViewModelFactory_GetConnectivityStateViewModel;
                }
                iConnectivityStateViewModel.getClass();
                ViewModelFactory7 viewModelFactory7 = new ViewModelFactory7(viewModelFactoryHolder, (byte) 12);
                ViewModelFactory viewModelFactory = new ViewModelFactory(viewModelFactory7, (byte) 2);
                ModelStore moduleStructureId2 = baseFragment22.getViewModelStore();
                ViewModelExtras defaultViewModelCreationExtras2 = TextUnits.getDefaultExtras(baseFragment22);
                SessionFactory provider2 = MessageFormatter.createProvider(defaultViewModelCreationExtras2, moduleStructureId2, viewModelFactory, defaultViewModelCreationExtras2);
                ContentValue modelClass2 = ReflectionFactory.instance.classOf(NetworkStateViewModel.class);
                String qualifiedName2 = modelClass2.getLabel();
                // Same qualified-name rule as in case 4; here the fallback return is null.
                if (qualifiedName2 == null) {
                    ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                    return null;
                }
                String key2 = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName2;
                NetworkStateViewModel networkStateViewModel = (NetworkStateViewModel) provider2.get(key2, modelClass2);
                // Resources must be non-null before they reach the view model; the getClass() call
                // enforces it.
                Resources resources = viewModelFactoryHolder.application.getResources();
                resources.getClass();
                return new ConnectivityViewModel(iConnectivityStateViewModel, networkStateViewModel, resources);
            }
            case 6: {
                // Wraps the given contact details view model together with the connector that was
                // passed in.
                ContactDetailsViewModel contactDetailsViewModel = (ContactDetailsViewModel) this.arg1;
                RemoteConnector remoteConnector = (RemoteConnector) this.arg2;
                return new ContactDetailsHandler(contactDetailsViewModel, remoteConnector);
            }
            case 7: {
                ViewModelFactoryHolder viewModelFactoryHolder2 = (ViewModelFactoryHolder) this.arg1;
                ComputerDetailsViewModel computerDetailsViewModel = (ComputerDetailsViewModel) this.arg2;
                // Unlike case 6, the connector is built here from the holder's partner-list
                // dependency, connection state and application.
                RemoteConnector remoteConnector2 = new RemoteConnector(viewModelFactoryHolder2.partnerListDependency, viewModelFactoryHolder2.connectionState, viewModelFactoryHolder2.application);
                return new ComputerDetailsHandler(computerDetailsViewModel, remoteConnector2);
            }
            case 8: {
                ViewModelFactoryHolder viewModelFactoryHolder3 = (ViewModelFactoryHolder) this.arg1;
                CommentInput commentInput = (CommentInput) this.arg2;
                Resources resources2 = viewModelFactoryHolder3.application.getResources();
                // requireNonNull makes a missing Resources fail before the view model is created.
                return new CommentViewModel(Objects.requireNonNull(resources2), commentInput);
            }
            // Walks every occupied slot of the object set and records each element as a read on
            // the composition.
            case 9: {
                ObjectSet objectSet = (ObjectSet) this.arg1;
                WrappedComposition wrappedComposition = (WrappedComposition) this.arg2;
                long[] metadata = objectSet.metadata;
                Object[] elements = objectSet.elements;
                // Index of the last metadata word to scan; with fewer than two words it is
                // negative and the scan is skipped.
                int length = metadata.length - 2;
                if (length >= 0) {
                    int i2 = 0;
                    while (true) {
                        long j = metadata[i2];
                        // each metadata byte marks one slot; a clear high bit means the slot holds an element
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Number of slots to check in this word: for i2 < length, i2 - length
                            // is negative, its complement is non-negative and the shift gives 0,
                            // so i3 = 8; at i2 == length the complement is -1, the shift gives 1
                            // and i3 = 7.
                            int i3 = 8 - ((~(i2 - length)) >>> 31);
                            for (int i4 = 0; i4 < i3; i4++) {
                                if ((255 & j) < 128) {
                                    // The element index is the word index times 8 plus the slot
                                    // within the word; for example word 2, slot 3 is element 19.
                                    wrappedComposition.recordRead(elements[(i2 << 3) + i4]);
                                }
                                j >>= 8;
                            }
                            // Only the last word has fewer than 8 slots, so a short count ends the
                            // scan.
                            if (i3 != 8) {
                                break;
                            }
                        }
                        if (i2 == length) {
                            break;
                        }
                        i2++;
                    }
                }
                return SentinelMarker.INSTANCE;
            }
            // Searches from index 0 for the first match anywhere in the string and wraps the
            // matcher and input in a RegexMatch, or returns null when nothing matches.
            case 10: {
                Regex regex = (Regex) this.arg1;
                String str2 = (String) this.arg2;
                Matcher matcher = regex.pattern.matcher(str2);
                matcher.getClass();
                if (matcher.find(0)) {
                    return new RegexMatch(matcher, str2);
                }
                return null;
            }
            // Reports a statistics event for the selected search tab, then moves the search state
            // to that tab.
            case 11: {
                SearchTab searchTab = (SearchTab) this.arg1;
                SearchViewModel searchViewModel = (SearchViewModel) this.arg2;
                IStatisticsHandler iStatisticsHandler = StatisticsReporter.handler;
                // Only ordinals 0 to 3 are mapped to events; any other ordinal goes to
                // throwNoSuchElement.
                int ordinal = searchTab.ordinal();
                if (ordinal == 0) {
                    StatisticsReporter.report(SearchEvent.OnSearchAllTabSelected);
                } else if (ordinal == 1) {
                    StatisticsReporter.report(SearchEvent.OnSearchDevicesTabSelected);
                } else if (ordinal == 2) {
                    StatisticsReporter.report(SearchEvent.OnSearchContactsTabSelected);
                } else {
                    if (ordinal != 3) {
                        PlatformAdapter.throwNoSuchElement();
                        return null;
                    }
                    StatisticsReporter.report(SearchEvent.OnSearchGroupsTabSelected);
                }
                StateFlow stateFlow = searchViewModel.searchStateFlow;
                // Optimistic update: it reads the state, derives the new one and swaps it in with
                // compareAndSet. If another writer changed the flow in between, the swap fails and
                // the loop repeats, recomputing resolveItem from the fresh state.
                while (true) {
                    Object value = stateFlow.getValue();
                    SearchUiState searchUiState = (SearchUiState) value;
                    searchUiState.getClass();
                    String searchText = searchUiState.query;
                    ConnectableItem resolvedItem = searchViewModel.resolveItem(searchText, SearchViewModel.copyWithFilters(searchViewModel, searchUiState, null, null, null, 15), searchTab);
                    if (stateFlow.compareAndSet(value, SearchUiState.copy(searchUiState, null, searchTab, resolvedItem, SearchViewModel.isEligibleQuery(searchText, resolvedItem), null, null, null, null, null, null, null, false, null, false, false, false, null, null, false, 2097137))) {
                        // Runs only after the new state has been swapped in.
                        searchViewModel.updateSearchState();
                        return SentinelMarker.INSTANCE;
                    }
                }
            }
            // Clears the selected item, applies state update 9, clears the item again, resets the
            // query to empty and only then runs the callback.
            case 12: {
                SearchViewModel searchViewModel2 = (SearchViewModel) this.arg1;
                Function0 function0 = (Function0) this.arg2;
                searchViewModel2.selectedItem = null;
                searchViewModel2.applyStateUpdate(new SearchStateUpdate((byte) 9));
                searchViewModel2.selectedItem = null;
                searchViewModel2.onQueryChanged("");
                function0.invoke();
                return SentinelMarker.INSTANCE;
            }
            // Passes the item to the callback and discards its result.
            case 13: {
                ((Function1) this.arg1).invoke((ConnectableItem) this.arg2);
                return SentinelMarker.INSTANCE;
            }
            case 14: {
                Function1 function1 = (Function1) this.arg1;
                ServiceQueueSortOption sortOption = (ServiceQueueSortOption) this.arg2;
                // The callback gets the option's value first; a sort event is reported only when
                // the option carries one.
                function1.invoke(sortOption.value);
                SortOptionEvent sortEvent = sortOption.sortEvent;
                if (sortEvent != null) {
                    StatisticsReporter.report(sortEvent);
                }
                return SentinelMarker.INSTANCE;
            }
            // Reports expiry for the given support session; a null session does nothing.
            case 15: {
                SupportSession supportSession = (SupportSession) this.arg1;
                SupportSessionViewModel supportSessionViewModel = (SupportSessionViewModel) this.arg2;
                if (supportSession != null) {
                    int sessioncode = supportSession.getSessioncode();
                    OffsetDateTime validUntil = supportSession.getValidUntil();
                    // validUntil must be non-null; this check throws otherwise.
                    validUntil.getClass();
                    SupportSession currentSession = ((SupportSessionState) supportSessionViewModel.sessionStateHolder.state.getValue()).session;
                    // only react when the shown session is still the one that was passed in
                    if (currentSession != null && currentSession.getSessioncode() == sessioncode
                            && ObjectUtils.areEqual(currentSession.getValidUntil(), validUntil)
                            && CommonUtils.belongsTo(currentSession, supportSessionViewModel.owner)) {
                        // Code, expiry time and owner must all match, so a callback for a session
                        // that has since been replaced does nothing.
                        supportSessionViewModel.onSessionExpired(sessioncode);
                    }
                }
                return SentinelMarker.INSTANCE;
            }
            // Removes one request from the shared network callback's registry. When the last
            // request is gone, it unregisters the callback and resets the cached network, the
            // capabilities and the registration flag.
            case 16: {
                SwitchLambda3 switchLambda3 = (SwitchLambda3) this.arg1;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.arg2;
                // Holding the shared lock makes the removal, the emptiness check and the
                // unregister one step for every thread that uses this lock.
                synchronized (SharedNetworkCallback.lock) {
                    SharedNetworkCallback.requests.remove(switchLambda3);
                    if (SharedNetworkCallback.requests.isEmpty()) {
                        WorkLogger.get().debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.callback);
                        SharedNetworkCallback.activeNetwork = null;
                        SharedNetworkCallback.activeCapabilities = null;
                        SharedNetworkCallback.isRegistered = false;
                    }
                }
                return SentinelMarker.INSTANCE;
            }
            // Drops a snackbar entry from the queue unless it is the one currently shown, then
            // invalidates the queue's recompose scope when that scope has an owner.
            case 17: {
                SnackbarEntry snackbarEntry = (SnackbarEntry) this.arg1;
                SnackbarQueueState snackbarQueueState = (SnackbarQueueState) this.arg2;
                if (!ObjectUtils.areEqual(snackbarEntry, snackbarQueueState.current)) {
                    // Entries are matched through an ActionHandler2 predicate built from this
                    // entry.
                    CollectionUtils.removeAll(snackbarQueueState.entries, new ActionHandler2(snackbarEntry, (byte) 16));
                    RecomposeScope recomposeScope = snackbarQueueState.scope;
                    if (recomposeScope != null) {
                        WrappedComposition owner = recomposeScope.owner;
                        if (owner != null) {
                            owner.invalidate(recomposeScope, null);
                        }
                    }
                }
                return SentinelMarker.INSTANCE;
            }
            // Only a PAYMENT_ISSUE status opens the payment methods page. The intent is bound to
            // the store package, so a device without that package raises
            // ActivityNotFoundException, which is logged and otherwise ignored.
            case 18: {
                BaseFragment2 subscriptionFragment = (SubscriptionPlanBaseFragment) this.arg1;
                if (ObjectUtils.areEqual((PaymentStatus) ((MutableState) this.arg2).getValue(), PaymentStatuses.PAYMENT_ISSUE)) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/account/paymentmethods"));
                        intent.setPackage("com.android.vending");
                        Context context = subscriptionFragment.getContext();
                        // A fragment with no context skips the launch without logging.
                        if (context != null) {
                            context.startActivity(intent);
                        }
                    } catch (ActivityNotFoundException unused) {
                        Logger3.log("SubscriptionPlanBaseFragment", "PlayStore not installed");
                    }
                }
                return SentinelMarker.INSTANCE;
            }
            // Runs the click callback, then reports UpgradePlanClicked only for UpgradePlanItem
            // instances.
            case 19: {
                Function0 function02 = (Function0) this.arg1;
                PlanItem planItem = (PlanItem) this.arg2;
                function02.invoke();
                if (planItem instanceof UpgradePlanItem) {
                    IStatisticsHandler iStatisticsHandler2 = StatisticsReporter.handler;
                    StatisticsReporter.report(PlanEvent.UpgradePlanClicked);
                }
                return SentinelMarker.INSTANCE;
            }
            // Runs the callback first, then reports the QR scan tap to the native instructions
            // view model through its raw pointer.
            case 20: {
                Function0 function03 = (Function0) this.arg1;
                SwitchStateHolder switchStateHolder = (SwitchStateHolder) this.arg2;
                function03.invoke();
                IDeviceAuthenticationInstructionsFragmentViewModel iDeviceAuthenticationInstructionsFragmentViewModel = switchStateHolder.viewModel;
                IDeviceAuthInstructionsFragmentViewModelSWIGJNI.IDeviceAuthenticationInstructionsFragmentViewModel_ReportScanQrCodeIsTapped(iDeviceAuthenticationInstructionsFragmentViewModel.nativePtr, iDeviceAuthenticationInstructionsFragmentViewModel);
                return SentinelMarker.INSTANCE;
            }
            // Sets the state to false, then opens this app's details screen in system settings by
            // passing a package URI built from the context's package name.
            case 21: {
                Context context = (Context) this.arg1;
                ((MutableState) this.arg2).setValue(Boolean.FALSE);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.setData(uri);
                context.startActivity(intent2);
                return SentinelMarker.INSTANCE;
            }
            // Runs the action, then resumes the snackbar's waiting continuation with
            // ActionPerformed.
            case 22: {
                SnackbarActionHandler snackbarActionHandler = (SnackbarActionHandler) this.arg1;
                SnackbarEntry snackbarEntry2 = (SnackbarEntry) this.arg2;
                snackbarActionHandler.onAction.invoke();
                kotlinx.coroutines.CancellableContinuationImpl continuation2 = snackbarEntry2.continuation;
                // The continuation is resumed only while its state is an IncompleteState, so one
                // that has already been resumed is not resumed a second time.
                if (continuation2.getState() instanceof IncompleteState) {
                    continuation2.resumeWith(SnackbarResult.ActionPerformed);
                }
                return SentinelMarker.INSTANCE;
            }
            // Runs the callback before dismissing the entry.
            case 23: {
                Function0 function04 = (Function0) this.arg1;
                SnackbarEntry snackbarEntry3 = (SnackbarEntry) this.arg2;
                function04.invoke();
                snackbarEntry3.dismiss();
                return SentinelMarker.INSTANCE;
            }
            // Returns a mutable state holding the string with "[size]" replaced by the label's
            // size text through PathUtils.replace, or null when no string was given.
            case 24: {
                // Null input yields a state holding null rather than an exception.
                String str4 = (String) this.arg1;
                SizeLabel sizeLabel = (SizeLabel) this.arg2;
                return CommonUtils.createMutableState(str4 != null ? PathUtils.replace(str4, "[size]", sizeLabel.sizeText) : null);
            }
            // Wraps the classification's intent in an activity PendingIntent and sends it.
            case 25: {
                Context context2 = (Context) this.arg1;
                TextClassification textClassification = (TextClassification) this.arg2;
                CharSequence text = textClassification.getText();
                // The request code is the text's hash code, or 0 when there is no text.
                ComposeUtils4.sendPendingIntent(PendingIntent.getActivity(context2, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592));
                return SentinelMarker.INSTANCE;
            }
            // Resets the tracker and returns the stored direction times a factor. The factor is 1
            // when checkEnabled is set and the local setting is enabled, and 2 otherwise. For
            // example, direction 1 with the setting on returns 1 and stores -1, so the next call
            // returns -1, or -2 if the setting is off.
            case 26: {
                ScrollHandler scrollHandler = (ScrollHandler) this.arg1;
                DirectionHolder directionHolder = (DirectionHolder) this.arg2;
                scrollHandler.tracker.reset();
                int factor = scrollHandler.checkEnabled && ((LazyStateHolder) CoroutineUtils.currentValueOf(scrollHandler, CompositionLocalErrorsKt.localSettings)).isEnabled() ? 1 : 2;
                int direction = directionHolder.direction;
                // the stored sign flips on every call
                directionHolder.direction = direction * -1;
                return Integer.valueOf(factor * direction);
            }
            // Releases the dismisser's focus node only when the popup state is not handled and the
            // dismisser is attached.
            case 27: {
                PopupState popupState = (PopupState) this.arg1;
                PopupHost popupHost = (PopupHost) this.arg2;
                if (!popupState.handled) {
                    PopupDismisser popupDismisser = popupHost.popupDismisser;
                    if (popupDismisser.isAttached) {
                        FocusTarget.release(popupDismisser.focusNode);
                    }
                }
                return SentinelMarker.INSTANCE;
            }
            // Computes where the magnifier goes during a text drag. The x is the drag's x clamped
            // to the line's horizontal extent, and the y is the line's vertical middle, both
            // packed into an Offset. The fixed sentinel Offset comes back instead when there is no
            // drag position, no text or empty text, no active state, no layout or no state text.
            case 28: {
                TextSelectionController selectionController = (TextSelectionController) this.arg1;
                long magnifierSize = ((PackedSize) ((MutableState) this.arg2).getValue()).packed;
                Offset dragOffset = selectionController.getDragPosition();
                Offset offset = dragOffset != null ? new Offset(dragOffset.packedValue) : null;
                if (offset == null) {
                    return new Offset(9205357640488583168L);
                }
                long dragPosition = offset.packedValue;
                StyledText currentText = selectionController.getCurrentText();
                if (currentText == null || currentText.text.length() == 0) {
                    return new Offset(9205357640488583168L);
                }
                PlaybackState playbackState = (PlaybackState) selectionController.activeState.getValue();
                int i;
                // Active states 1 and 2 take the high 32 bits of the packed selection and state 3
                // takes the low 32 bits; any other mapped value goes to throwNoSuchElement.
                switch (playbackState == null ? -1 : PlaybackStateSwitchMap.$SwitchMap$o$PlaybackState[playbackState.ordinal()]) {
                    case -1:
                        return new Offset(9205357640488583168L);
                    case 1:
                    case 2:
                        int i6 = TextRange.stableFlags;
                        i = (int) (selectionController.getSelection().packedValue >> 32);
                        break;
                    case 3:
                        int i7 = TextRange.stableFlags;
                        i = (int) (selectionController.getSelection().packedValue & 4294967295L);
                        break;
                    default:
                        PlatformAdapter.throwNoSuchElement();
                        return null;
                }
                MediaSource mediaSource = selectionController.state;
                TimeConverter timeConverter = mediaSource != null ? mediaSource.getLayoutResult() : null;
                if (timeConverter == null) {
                    return new Offset(9205357640488583168L);
                }
                MediaSource mediaSource2 = selectionController.state;
                StyledText styledText = mediaSource2 != null ? (StyledText) mediaSource2.textDelegate.text : null;
                if (styledText == null) {
                    return new Offset(9205357640488583168L);
                }
                // The mapped offset is clamped to 0 through the text length, so getLineForOffset
                // always gets an index in range.
                int transformedOffset = SharedUtils.coerceInInt(selectionController.offsetMapping.mapOffset(i), 0, styledText.text.length());
                float dragX = Float.intBitsToFloat((int) (timeConverter.translatePosition(dragPosition) >> 32));
                TextLayoutResult textLayoutResult = timeConverter.layoutResult;
                LineLayout lineLayout = textLayoutResult.lineLayout;
                int line = lineLayout.getLineForOffset(transformedOffset);
                float lineLeft = textLayoutResult.getLineLeft(line);
                float lineRight = textLayoutResult.getLineRight(line);
                // Using min and max keeps the clamp valid whichever of the line's left and right
                // edges is larger.
                float centerX = SharedUtils.coerceInFloat(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                // hide the magnifier once the drag moves too far beyond the line
                if (!PackedSize.isEqual(magnifierSize, 0L) && Math.abs(dragX - centerX) > ((int) (magnifierSize >> 32)) / 2) {
                    return new Offset(9205357640488583168L);
                }
                float lineTop = lineLayout.getLineTop(line);
                // Packs the clamped x into the high 32 bits and the line's vertical middle into
                // the low 32 bits, both as raw float bits.
                return new Offset(((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(((lineLayout.getLineBottom(line) - lineTop) / 2.0f) + lineTop) & 4294967295L));
            }
            // Handles a click on an annotated link. If a listener is attached, it takes the click.
            // A URL link without one is opened through the opener, and an IllegalArgumentException
            // from the opener is swallowed. Annotation types other than these two do nothing.
            default: {
                TaggedRange taggedRange = (TaggedRange) this.arg1;
                UriOpener uriOpener = (UriOpener) this.arg2;
                LinkAnnotationBase obj = (LinkAnnotationBase) taggedRange.item;
                if (obj instanceof UrlLink) {
                    LinkListener linkListener = ((UrlLink) obj).listener;
                    if (linkListener != null) {
                        ((ClickableModifier) linkListener.target).onClick.invoke();
                    } else {
                        try {
                            uriOpener.open(((UrlLink) obj).url);
                        } catch (IllegalArgumentException unused2) {
                        }
                    }
                } else if (obj instanceof ClickableLink) {
                    LinkListener linkListener2 = ((ClickableLink) obj).listener;
                    if (linkListener2 != null) {
                        ((ClickableModifier) linkListener2.target).onClick.invoke();
                    }
                }
                return SentinelMarker.INSTANCE;
            }
        }
    }

}
