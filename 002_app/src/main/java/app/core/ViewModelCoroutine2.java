/*
 * A single suspend-lambda class serves nine screen start-up jobs, selected by kind 0 to 7, with
 * any other value running the tab job. Each constructor stores its arguments in five generic
 * fields whose meaning depends on kind. create builds a fresh instance of the same kind for a new
 * completion and, for kinds 0, 1, 6 and the tab job, puts the CoroutineScope it receives into
 * scope. invoke always goes through create and then invokeSuspend with the unit marker.
 * invokeSuspend rethrows a failed result, then launches child coroutines, reports statistics,
 * requests a runtime permission or turns a list item into a connection target.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import androidx.compose.ui.platform.ComposeView;

import com.ixnevan.apidefinitions.contacts.models.ContactOnlineStatus;
import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthQrScannerActivityViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthenticationQrScannerActivityViewModel;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every constructor passes arity 2 and the completion to SuspendLambda, matching the two
 * parameters that invoke receives.
 */
public final class ViewModelCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the job in create, invoke and invokeSuspend: 0 to 7 each have a case, and every
     * other value falls to the tab job, which create rebuilds as kind 8.
     */
    public final byte kind;
    /**
     * contextArg, liveState, dependency and liveSelect hold different types for each kind, as the
     * casts in create and invokeSuspend show; a change to how a constructor fills them must be
     * mirrored in both methods, or the casts throw ClassCastException.
     */
    public final Object contextArg;
    public final Object liveState;
    public final Object dependency;
    public final Object liveSelect;
    /**
     * Not final, because create assigns the launching CoroutineScope here for kinds 0, 1, 6 and
     * the tab job. Kind 2 keeps the item list here, kinds 4 and 7 keep an ActionSource, and kinds
     * 3 and 5 keep the scope given to their constructor.
     */
    public Object scope;

    /**
     * Builds kind 7, the notification-permission job: scope holds the ActionSource that requests
     * permissions, and invokeSuspend reads the three states as the conditions for asking.
     */
    public ViewModelCoroutine2(Context context, ActionSource actionSource, MutableState notificationCheckState, MutableState canCheckSelect, MutableState poster, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.kind = 7;
        this.contextArg = context;
        this.scope = actionSource;
        this.liveState = notificationCheckState;
        this.dependency = canCheckSelect;
        this.liveSelect = poster;
    }

    /**
     * General constructor for kinds 0, 1, 6 and the tab job; it leaves scope unset, and create
     * fills it right after construction.
     */
    public ViewModelCoroutine2(Object dependency, Object contextArg, Object liveSelect, Object liveState, kotlin.coroutines.Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.dependency = dependency;
        this.contextArg = contextArg;
        this.liveSelect = liveSelect;
        this.liveState = liveState;
    }

    /**
     * Used for kinds 3 and 5, which receive their CoroutineScope here rather than from create.
     */
    public ViewModelCoroutine2(kotlinx.coroutines.CoroutineScope scope, CloseableHolder viewModel, Resources resources, MutableState lazyState, MutableState lazySelect, kotlin.coroutines.Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.scope = scope;
        this.dependency = viewModel;
        this.contextArg = resources;
        this.liveState = lazyState;
        this.liveSelect = lazySelect;
    }

    /**
     * Builds kind 2, the connect job: scope holds the list of items, not a coroutine scope, and
     * contextArg holds the DeviceSessionViewModel.
     */
    public ViewModelCoroutine2(MutableState lazyState, List items, Function1 function, DeviceSessionViewModel dsvm, MutableState lazyDeviceState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.kind = 2;
        this.liveState = lazyState;
        this.scope = items;
        this.dependency = function;
        this.contextArg = dsvm;
        this.liveSelect = lazyDeviceState;
    }

    /**
     * Builds kind 4, the camera-permission job: scope holds the ActionSource, and dependency holds
     * the holder whose native scanner view model is told about a granted permission.
     */
    public ViewModelCoroutine2(Context context, ActionSource actionSource, SwitchStateHolder stateHolder, MutableState lazyState, MutableState lazyCameraState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.kind = 4;
        this.contextArg = context;
        this.scope = actionSource;
        this.dependency = stateHolder;
        this.liveState = lazyState;
        this.liveSelect = lazyCameraState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        // Each case casts the fields back to the types its constructor takes and copies them into
        // a new instance bound to the given completion; a field that holds another type throws
        // ClassCastException here.
        switch (kind) {
            case 0:
                final ViewModelCoroutine2 settingsTask = new ViewModelCoroutine2(
                        (MainSettingsViewModel) this.dependency,
                        (Context) this.contextArg,
                        (SettingsActionHandler) this.liveSelect,
                        (MutableState) this.liveState,
                        completion,
                        (byte) 0
                );
                // The copy's scope field receives the CoroutineScope passed to create, which its
                // invokeSuspend launches into.
                settingsTask.scope = scope;
                return settingsTask;
            case 1:
                final ViewModelCoroutine2 deviceTask = new ViewModelCoroutine2(
                        (DeviceRepository) this.dependency,
                        (ContactsSource) this.contextArg,
                        (DeferredAction5) this.liveSelect,
                        (StateMachineAction) this.liveState,
                        completion,
                        (byte) 1
                );
                deviceTask.scope = scope;
                return deviceTask;
            case 2:
                final ViewModelCoroutine2 connectTask = new ViewModelCoroutine2(
                        (MutableState) this.liveState,
                        (List) this.scope,
                        (Function1) this.dependency,
                        (DeviceSessionViewModel) contextArg,
                        (MutableState) liveSelect,
                        completion
                );
                // Kind 2 ignores the scope passed to create; the copy's scope field keeps the item
                // list taken from this instance.
                return connectTask;
            case 3:
                final ViewModelCoroutine2 onboardingTask = new ViewModelCoroutine2(
                        (kotlinx.coroutines.CoroutineScope) this.scope,
                        (PrefsStateHolder) this.dependency,
                        (Resources) this.contextArg,
                        (MutableState) this.liveState,
                        (MutableState) this.liveSelect,
                        completion,
                        (byte) 3
                );
                // Kinds 3 and 5 reuse the scope stored in this instance rather than the one passed
                // to create.
                return onboardingTask;
            case 4:
                final ViewModelCoroutine2 cameraTask = new ViewModelCoroutine2(
                        (Context) this.contextArg,
                        (ActionSource) this.scope,
                        (SwitchStateHolder) this.dependency,
                        (MutableState) this.liveState,
                        (MutableState) this.liveSelect,
                        completion
                );
                return cameraTask;
            case 5:
                final ViewModelCoroutine2 searchTask = new ViewModelCoroutine2(
                        (kotlinx.coroutines.CoroutineScope) this.scope,
                        (SearchViewModel) this.dependency,
                        (Resources) this.contextArg,
                        (MutableState) this.liveState,
                        (MutableState) this.liveSelect,
                        completion,
                        (byte) 5
                );
                return searchTask;
            case 6:
                final ViewModelCoroutine2 pickerTask = new ViewModelCoroutine2(
                        (ContactPickerViewModel) this.dependency,
                        (Function1) this.contextArg,
                        (String) this.liveSelect,
                        (Function0) this.liveState,
                        completion,
                        (byte) 6
                );
                pickerTask.scope = scope;
                return pickerTask;
            case 7:
                final ViewModelCoroutine2 notificationTask = new ViewModelCoroutine2(
                        (Context) this.contextArg,
                        (ActionSource) this.scope,
                        (MutableState) this.liveState,
                        (MutableState) this.dependency,
                        (MutableState) this.liveSelect,
                        completion
                );
                return notificationTask;

        }


        // Any kind not listed above becomes kind 8 in the copy, so the tab job is also where
        // unknown kinds end up.
        final ViewModelCoroutine2 tabTask = new ViewModelCoroutine2(
                (MainTabFragment) dependency,
                (Function1) contextArg,
                (ComposeView) liveSelect,
                (Function0) liveState,
                completion,
                (byte) 8
        );
        tabTask.scope = scope;
        return tabTask;

    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast for every kind, so it must be a kotlinx.coroutines.CoroutineScope even where the body
        // never reads it.
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p2;
        // Every case makes a fresh copy with create and runs its body once with the unit marker as
        // result. Only kind 1 returns the body's result, the value of its second launch; all other
        // kinds return the unit marker whatever the body returned.
        switch (kind) {
            case 0:
                ((ViewModelCoroutine2) create(scope, completion)).invokeSuspend(SentinelMarker.INSTANCE);
                return SentinelMarker.INSTANCE;
            case 1:
                return ((ViewModelCoroutine2) create(scope, completion)).invokeSuspend(SentinelMarker.INSTANCE);
            case 2:
                ((ViewModelCoroutine2) create(scope, completion)).invokeSuspend(SentinelMarker.INSTANCE);
                return SentinelMarker.INSTANCE;
            case 3:
                ((ViewModelCoroutine2) create(scope, completion)).invokeSuspend(SentinelMarker.INSTANCE);
                return SentinelMarker.INSTANCE;
            case 4:
                ((ViewModelCoroutine2) create(scope, completion)).invokeSuspend(SentinelMarker.INSTANCE);
                return SentinelMarker.INSTANCE;
            case 5:
                ((ViewModelCoroutine2) create(scope, completion)).invokeSuspend(SentinelMarker.INSTANCE);
                return SentinelMarker.INSTANCE;
            case 6:
                ((ViewModelCoroutine2) create(scope, completion)).invokeSuspend(SentinelMarker.INSTANCE);
                return SentinelMarker.INSTANCE;
            case 7:
                ((ViewModelCoroutine2) create(scope, completion)).invokeSuspend(SentinelMarker.INSTANCE);
                return SentinelMarker.INSTANCE;

        }

        ((ViewModelCoroutine2) create(scope, completion)).invokeSuspend(SentinelMarker.INSTANCE);
        return SentinelMarker.INSTANCE;


    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each case reads its fields back with the casts its constructor implies; no body
        // suspends, so each call runs straight through to its return.
        switch (kind) {
            // Kind 0: dependency is the settings view model, contextArg the Context, liveSelect
            // the action handler and liveState a MutableState.
            case 0: {
                SentinelMarker unit = SentinelMarker.INSTANCE;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                // Rethrows if the coroutine was resumed with a failure; every kind does this
                // before its other work.
                SharedUtils.throwIfFailed(result);
                MainSettingsViewModel viewModel = (MainSettingsViewModel) this.dependency;
                Context context = (Context) contextArg;
                // Starts four child jobs in scope one after another: a session lambda of kind 5,
                // two SettingsSyncLambda instances and a PollingLambda of kind 1.
                CoroutineUtils.launch(
                        scope,
                        null,
                        null,
                        new SessionSuspendLambda(
                                viewModel,
                                context,
                                null,
                                (byte) 5
                        ),
                        3
                );
                CoroutineUtils.launch(
                        scope,
                        null,
                        null,
                        new SettingsSyncLambda(
                                viewModel,
                                (Context) contextArg,
                                (SettingsActionHandler) liveSelect,
                                (MutableState) liveState,
                                null
                        ),
                        3
                );
                // Takes the same four values as the launch above but in another order, so a
                // different SettingsSyncLambda constructor is chosen; reordering these arguments
                // would swap the two jobs.
                CoroutineUtils.launch(
                        scope,
                        null,
                        null,
                        new SettingsSyncLambda(
                                viewModel,
                                (SettingsActionHandler) liveSelect,
                                (MutableState) liveState,
                                (Context) contextArg,
                                null
                        ),
                        3
                );
                CoroutineUtils.launch(
                        scope,
                        null,
                        null,
                        new PollingLambda(
                                2,
                                null,
                                (byte) 1
                        ),
                        3
                );
                return unit;
            }
            // Kind 1 launches a device task of kind 11 over the repository, contacts source and
            // deferred action, then a session lambda of kind 17 that uses the same repository with
            // the state-machine action.
            case 1: {
                SharedUtils.throwIfFailed(result);
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                DeviceRepository repository = (DeviceRepository) this.dependency;
                ContactsSource contactsSource = (ContactsSource) this.contextArg;
                DeferredAction5 deferredAction = (DeferredAction5) this.liveSelect;
                CoroutineUtils.launch(
                        scope,
                        null,
                        null,
                        new DeviceTask(
                                repository,
                                contactsSource,
                                deferredAction,
                                null,
                                (byte) 11
                        ),
                        3
                );
                StateMachineAction action = (StateMachineAction) this.liveState;
                return CoroutineUtils.launch(
                        scope,
                        null,
                        null,
                        new SessionSuspendLambda(
                                repository,
                                action,
                                null,
                                (byte) 17
                        ),
                        3
                );
            }
            // Kind 2 turns the item held in liveState into a connect target, passes a matching
            // action to the Function1 in dependency, and clears the state; when the state holds no
            // item, it does nothing.
            case 2: {
                SentinelMarker unit = SentinelMarker.INSTANCE;
                SharedUtils.throwIfFailed(result);
                MutableState lazyState = (MutableState) this.liveState;
                List allActions = ActionMenus.allActions;
                ConnectableItem item = (ConnectableItem) lazyState.getValue();
                if (item != null) {
                    final List items = (List) this.scope;
                    Function1 function = (Function1) this.dependency;
                    DeviceSessionViewModel dsvm = (DeviceSessionViewModel) this.contextArg;
                    // The result callback is read from its state once, when the job runs, and is
                    // captured by whichever action is built below.
                    Function1 onResult = (Function1) ((MutableState) this.liveSelect).getValue();
                    items.getClass();
                    // Looks up the item's group among the list; the group may be null, and it
                    // feeds both the device target's group id and the group target.
                    final GroupInfo group = ComposeUtils.findItemByKey(item, items);

                    resolve:
                    {
                        ConnectTarget target;
                        // By item type ordinal: 0 builds a contact, 1 and 2 a device, 4 and 5 a
                        // group, and 3 and 6 give no target. Any other ordinal calls
                        // PlatformAdapter.throwNoSuchElement and leaves the resolve block, after
                        // which the method returns null.
                        switch (item.itemType.ordinal()) {
                            case 0: {
                                // A contact needs a numeric legacy id parsed from connectId; when
                                // parsing yields null, no contact is built and the item ends with
                                // no target.
                                Integer legacyId = PathUtils.parseLegacyId(item.connectId);
                                Contact contact;
                                if (legacyId != null) {
                                    int id = legacyId;
                                    final Integer accountId = item.accountId;
                                    final String resultName = item.resultName;
                                    final String email = item.email;
                                    final String pictureUrl = item.pictureUrl;
                                    ContactOnlineStatus status;
                                    // Ordinals 5 and 6 have no matching API status and put null
                                    // into the contact; an ordinal above 6 leaves the resolve
                                    // block.
                                    switch (item.onlineStatus.ordinal()) {
                                        case 0:
                                            status = ContactOnlineStatus.Busy;
                                            break;
                                        case 1:
                                            status = ContactOnlineStatus.Offline;
                                            break;
                                        case 2:
                                            status = ContactOnlineStatus.Online;
                                            break;
                                        case 3:
                                            status = ContactOnlineStatus.Away;
                                            break;
                                        case 4:
                                            status = ContactOnlineStatus.Standby;
                                            break;
                                        case 5:
                                        case 6:
                                            status = null;
                                            break;
                                        default:
                                            PlatformAdapter.throwNoSuchElement();
                                            break resolve;
                                    }
                                    final ContactType contactType = ContactType.PERSONAL_CONTACT;
                                    contact = new Contact(
                                            id,
                                            accountId,
                                            resultName,
                                            email,
                                            pictureUrl,
                                            status,
                                            contactType,
                                            16
                                    );
                                } else {
                                    contact = null;
                                }

                                if (contact != null) {
                                    target = new ContactWrapper(contact);
                                    break;
                                }
                                target = null;
                                break;
                            }
                            case 1:
                            case 2: {
                                // Both device item types convert through
                                // ComposeUtils.toDeviceInfo; a null result gives no target, and a
                                // missing group gives a device target with a null group id.
                                Device info = ComposeUtils.toDeviceInfo(item);
                                if (info != null) {
                                    long id = info.id;
                                    ParcelableValue groupId = group != null ? group.groupId : null;
                                    target = new Device2(id, groupId);
                                    break;
                                }
                                target = null;
                                break;
                            }
                            case 3:
                            case 6:
                                target = null;
                                break;
                            case 4:
                            case 5:
                                if (group != null) {
                                    target = new GroupWrapper(group);
                                    break;
                                }
                                target = null;
                                break;
                            default:
                                PlatformAdapter.throwNoSuchElement();
                                break resolve;
                        }

                        // Every branch from here clears liveState. With no target, the function is
                        // not called, so an item of type 3 or 6 is simply dropped.
                        if (target == null) {
                            lazyState.setValue(null);
                            return unit;
                        }
                        // The target is matched by its runtime class. A group gets a
                        // StateMachineAction of kind 13, while a device or a contact gets a
                        // DeferredUpdateTask. The two DeferredUpdateTask calls pass the item and
                        // the list in different orders, which selects different constructors.
                        if (target instanceof GroupWrapper) {
                            function.invoke(new StateMachineAction(
                                    dsvm,
                                    target,
                                    onResult,
                                    (byte) 13
                            ));
                            lazyState.setValue(null);
                            return unit;
                        }
                        if (target instanceof Device2) {
                            function.invoke(new DeferredUpdateTask(
                                    dsvm,
                                    target,
                                    items,
                                    onResult,
                                    item
                            ));
                            lazyState.setValue(null);
                            return unit;
                        }
                        if (target instanceof ContactWrapper) {
                            function.invoke(new DeferredUpdateTask(
                                    dsvm,
                                    target,
                                    item,
                                    items,
                                    onResult
                            ));
                            lazyState.setValue(null);
                            return unit;
                        }
                        // Reached only for a target of another class; control then leaves the
                        // block, and the method returns null instead of the unit marker.
                        PlatformAdapter.throwNoSuchElement();
                    }
                    return null;
                }
                return unit;
            }
            // Kind 3 reports the onboarding-opened event, then launches a ViewModelCoroutine of
            // kind 14 with the preferences holder, the resources and both states.
            case 3: {
                SentinelMarker unit = SentinelMarker.INSTANCE;
                SharedUtils.throwIfFailed(result);
                final IStatisticsHandler handler = StatisticsReporter.handler;
                StatisticsReporter.report(OnboardingEvent.OnBoardingOpened);
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                PrefsStateHolder prefs = (PrefsStateHolder) this.dependency;
                Resources resources = (Resources) this.contextArg;
                MutableState state = (MutableState) this.liveState;
                MutableState select = (MutableState) this.liveSelect;
                CoroutineUtils.launch(
                        scope,
                        null,
                        null,
                        new ViewModelCoroutine(
                                prefs,
                                resources,
                                state,
                                select,
                                null,
                                (byte) 14
                        ),
                        3
                );
                return unit;
            }
            case 4: {
                final MutableState requested = (MutableState) this.liveState;
                SharedUtils.throwIfFailed(result);
                // Any result other than 0 is treated as not granted.
                int permission = CallableHelpers.checkSelfPermission(
                        (Context) contextArg,
                        "android.permission.CAMERA"
                );
                if (permission != 0) {
                    // Requests only while both liveState and liveSelect are false, and sets
                    // liveState to TRUE first. Example: with both false, the first run requests
                    // and sets liveState, and a second run finds it true and does nothing.
                    if (!((Boolean) requested.getValue()).booleanValue() &&
                            !((Boolean) ((MutableState) this.liveSelect).getValue()).booleanValue()) {
                        requested.setValue(Boolean.TRUE);
                        ((ActionSource) this.scope).requestPermission("android.permission.CAMERA", null);
                    }
                } else {
                    IDeviceAuthenticationQrScannerActivityViewModel scannerViewModel = ((SwitchStateHolder) this.dependency).viewModel;
                    // Reports the grant to the native scanner view model through its pointer; this
                    // happens on every run that finds the permission granted, not only the first.
                    IDeviceAuthQrScannerActivityViewModelSWIGJNI.IDeviceAuthenticationQrScannerActivityViewModel_ReportCameraPermissionIsGranted(
                            scannerViewModel.nativePtr,
                            scannerViewModel
                    );
                }

                return SentinelMarker.INSTANCE;
            }
            // Kind 5 reports the search-screen event and launches two SearchLambda jobs that share
            // the view model and resources but swap the two states: kind 0 gets (state, select)
            // and kind 1 gets (select, state).
            case 5: {
                SentinelMarker unit = SentinelMarker.INSTANCE;
                SharedUtils.throwIfFailed(result);
                final IStatisticsHandler handler = StatisticsReporter.handler;
                StatisticsReporter.report(SearchEvent.SearchScreenOpened);
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                SearchViewModel searchViewModel = (SearchViewModel) this.dependency;
                Resources resources = (Resources) this.contextArg;
                MutableState state = (MutableState) this.liveState;
                MutableState select = (MutableState) this.liveSelect;
                CoroutineUtils.launch(
                        scope,
                        null,
                        null,
                        new SearchLambda(
                                searchViewModel,
                                resources,
                                state,
                                select,
                                null,
                                (byte) 0
                        ),
                        3
                );
                Resources resources1 = (Resources) this.contextArg;
                CoroutineUtils.launch(
                        scope,
                        null,
                        null,
                        new SearchLambda(
                                searchViewModel,
                                resources1,
                                select,
                                state,
                                null,
                                (byte) 1
                        ),
                        3
                );
                return unit;
            }
            // Kind 6 launches a single ViewModelCoroutine of kind 20 that carries the picker view
            // model, both callbacks and the contact id.
            case 6: {
                kotlinx.coroutines.CoroutineScope pickerScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                SharedUtils.throwIfFailed(result);
                final ContactPickerViewModel pickerViewModel = (ContactPickerViewModel) this.dependency;
                final Function1 onFinished = (Function1) this.contextArg;
                final String contactId = (String) this.liveSelect;
                final Function0 onFailed = (Function0) this.liveState;
                CoroutineUtils.launch(
                        pickerScope,
                        null,
                        null,
                        new ViewModelCoroutine(
                                pickerViewModel,
                                onFinished,
                                contactId,
                                onFailed,
                                null,
                                (byte) 20
                        ),
                        3
                );
                return SentinelMarker.INSTANCE;
            }
            // Kind 7 requests the notification permission only when every condition holds: API
            // level 33 or later, the permission not granted, liveState false, dependency true and
            // liveSelect false.
            case 7: {
                final MutableState requested = (MutableState) this.liveState;
                SharedUtils.throwIfFailed(result);
                if (Build.VERSION.SDK_INT >= 33
                        && CallableHelpers.checkSelfPermission(
                                (Context) contextArg,
                                "android.permission.POST_NOTIFICATIONS"
                        ) != 0
                        && !((Boolean) requested.getValue()).booleanValue()
                        && ((Boolean) ((MutableState) this.dependency).getValue()).booleanValue()
                        && !((Boolean) ((MutableState) this.liveSelect).getValue()).booleanValue()) {
                    // liveState is set before the request, so a later run of this job sees TRUE
                    // and does not ask again; below API level 33 the first check fails and nothing
                    // happens.
                    requested.setValue(Boolean.TRUE);
                    ((ActionSource) this.scope).requestPermission(
                            "android.permission.POST_NOTIFICATIONS",
                            null
                    );
                }

                return SentinelMarker.INSTANCE;
            }
            // The tab job reports a screen-opened event tagged with the fragment's tab tag, then
            // launches a ViewModelCoroutine of kind 23 with the fragment, navigation callback,
            // view and close callback.
            default: {
                SentinelMarker unit = SentinelMarker.INSTANCE;
                kotlinx.coroutines.CoroutineScope tabScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                SharedUtils.throwIfFailed(result);
                final IStatisticsHandler handler = StatisticsReporter.handler;
                final SearchAnalyticsEvent event = SearchAnalyticsEvent.ScreenOpened;
                MainTabFragment fragment = (MainTabFragment) this.dependency;
                StatisticsReporter.report(CommonUtils.buildSessionEntry(event, fragment.getTabTag()));
                Function1 navCallback = (Function1) this.contextArg;
                final ComposeView view = (ComposeView) this.liveSelect;
                final Function0 onClose = (Function0) this.liveState;
                CoroutineUtils.launch(
                        tabScope,
                        null,
                        null,
                        new ViewModelCoroutine(
                                fragment,
                                navCallback,
                                view,
                                onClose,
                                null,
                                (byte) 23
                        ),
                        3
                );
                return unit;
            }
        }
    }
}
