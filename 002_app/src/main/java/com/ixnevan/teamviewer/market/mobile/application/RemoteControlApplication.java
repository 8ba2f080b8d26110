/*
 * Wires the app's process-wide services at startup and releases some of them when the process
 * terminates. initializeComponents reads the shared preferences, creates the ConnectionManager
 * singleton that getInstance returns, and sets the settings, memory, dialog and lock managers plus
 * several static holders. initializeFeatures registers push notification types and handlers, picks
 * a network control method from Play Services availability, builds the NetworkController with its
 * event watchers, starts auto-login and creates NSD discovery. The part of onCreate after
 * super.onCreate builds component graphs from the fields those two methods set, starts Firebase,
 * creates the billing client and registers preference defaults; a field still null there makes
 * Checks.throwUninitialized stop startup. onTerminate ends billing, closes the session resource,
 * clears the activity tracker and cancels applicationScope.
 */
package com.ixnevan.teamviewer.market.mobile.application;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;

import com.ixnevan.activereviews.InAppReviewLauncher;
import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IStorageManagerUIModel;
import com.ixnevan.fcm.swig.NotificationType;
import com.ixnevan.inappreviews.swig.IInAppReviewStatisticsViewModel;
import com.ixnevan.inappreviews.swig.InAppReviewStatisticsViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.manager.LockManager;
import com.ixnevan.remotecontrollib.mru.ConnectionHistoryManager;
import com.ixnevan.remotecontrollib.swig.AccountViewModelBase;
import com.ixnevan.remotecontrollib.swig.AccountViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.AutoLoginViewModel;
import com.ixnevan.remotecontrollib.swig.AutoLoginViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;
import com.ixnevan.remotecontrollib.swig.LicenseViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.LoginState;
import com.ixnevan.remotecontrollib.swig.NSDDiscoveryWrapper;
import com.ixnevan.remotecontrollib.swig.NSDDiscoveryWrapperSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.CopyrightActivity;
import com.ixnevan.swigcallbacklib.StringSignalCallback;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.helper.StringCompareHelper;
import com.ixnevan.teamviewerlib.network.NativeNetwork;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvdiscovery.NSDDiscovery;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.android.core.performance.TimeSpan;

import java.util.ArrayList;
import java.util.Locale;

import app.core.AbstractNetworkControlMethod;
import app.core.ActivityTracker;
import app.core.SupportContext;
import app.core.SupportContextCompanion;
import app.core.AppBackgroundNotifier;
import app.core.AppStartedWatcher;
import app.core.PendingPurchasesParams;
import app.core.AppComponents;
import app.core.AppServiceHolder;
import app.core.AppContextHolder;
import app.core.BillingHolder;
import app.core.BillingLog;
import app.core.BuddyLoginFlag;
import app.core.CallbackRegistry;
import app.core.CapabilitiesHelperRole;
import app.core.ChatMessageNotificationHandler;
import app.core.ChatVideoPlaybackService;
import app.core.Checks;
import app.core.SessionFactoryDeps;
import app.core.CommonUtils;
import app.core.ComposeUtils3;
import app.core.ComputerAlertsController;
import app.core.ComputerConnector;
import app.core.ComputerAlertsWatch;
import app.core.ConnectorUiWatch;
import app.core.DialogButtonRegistry;
import app.core.ConditionalAccessNotificationHandler;
import app.core.ConnectionHistory;
import app.core.ConnectionManager;
import app.core.ConnectionManager2;
import app.core.SessionLifecycleListener;
import app.core.SessionCallbackHolder;
import app.core.CoroutineHelpers;
import app.core.CrashReportingConfigManager;
import app.core.DefaultActionHandler;
import app.core.DeviceAuthenticationNotificationHandler;
import app.core.DialogIdFactory;
import app.core.DirectNetworkControlMethod;
import app.core.EndpointKind;
import app.core.EventTypeListener;
import app.core.EventFlowHolder;
import app.core.ExtendedBillingClient;
import app.core.FcmRegistrationHelper;
import app.core.FirebaseInitManager;
import app.core.FirebaseInitTask;
import app.core.GlobalServices;
import app.core.IdleModeReceiver;
import app.core.IpcMessageCallbacks;
import app.core.IntPreferenceWriter;
import app.core.KeepAliveController;
import app.core.LicenseActivatedCallback;
import app.core.LogHelper;
import app.core.FileTransferViewManager;
import app.core.LoginRequest;
import app.core.Logger3;
import app.core.LoginRequest;
import app.core.LoginStateForwarder;
import app.core.NsdDiscovery;
import app.core.NavigationHandler;
import app.core.NetworkController;
import app.core.NetworkMonitor;
import app.core.NetworkServiceControl;
import app.core.NetworkServices;
import app.core.MemoryUseManager;
import app.core.MessageHandlerRegistry;
import app.core.NativeSessionControllerFactory;
import app.core.ApplicationScopeFlow;
import app.core.PlayServicesHelper;
import app.core.PreferenceDefaults;
import app.core.RcLocalConstraints;
import app.core.RecentDevicesWatch;
import app.core.RemoteSessionController;
import app.core.RemoveConditionalAccessHandler;
import app.core.NetworkControllerHolder;
import app.core.ResourceServices;
import app.core.PreferenceBinding;
import app.core.SessionManager;
import app.core.SessionResource;
import app.core.SessionShutdownWatcher;
import app.core.SessionServices;
import app.core.ConnectBinding;
import app.core.SettingKey;
import app.core.SessionViewFactory;
import app.core.SharedPrefsIntGetter;
import app.core.ConnectionManager;
import app.core.ResourceStateProvider;
import app.core.EulaAcceptanceStore;
import app.core.EulaScreenSource;
import app.core.StoreBillingClient;
import app.core.StoreBillingClientBuilder;
import app.core.StringConverter;
import app.core.StringPreferenceAccessor;
import app.core.TaggedCallback;
import app.core.LockViewManager;
import app.core.TaskRemovedWatcher;
import app.core.TeamViewerApplicationBase;
import app.core.TitleDialogFactory;
import app.core.TrustedDeviceNotificationHandler;
import app.core.TvClipboard;
import app.core.TvProgressDialogFragment;
import app.core.UiHelpers;
import app.core.UiWatcher;
import app.core.UiServices;
import app.core.VideoCodecDetector;
import app.core.ViewModelFactoryHolder;
import app.core.ViewModelLocator;

public final class RemoteControlApplication extends TeamViewerApplicationBase {
    public static final int DEFAULT_FLAGS;
    public CrashReportingConfigManager clientConfiguration;
    /**
     * Built in initializeComponents from the lock manager and shared preferences; onCreate refuses
     * to continue if it is still null and passes it into both AppServiceHolder and
     * ViewModelFactoryHolder.
     */
    public LoginRequest biometricProtectionPromotionViewManager;
    /**
     * Set in initializeFeatures from the native discovery wrapper; onCreate hands it to
     * ViewModelFactoryHolder together with discoveryWrapper.
     */
    public NsdDiscovery nsdDiscoveryAPI;
    /**
     * onTerminate closes this only when it is non-null.
     */
    public SessionResource resource;
    public NSDDiscovery nsdDiscovery;
    /**
     * Holds the native NSDDiscoveryWrapper created in initializeFeatures; startup stops when the
     * native factory returns a zero pointer.
     */
    public NSDDiscoveryWrapper discoveryWrapper;
    /**
     * Filled in onCreate with eight collaborators: IPC callbacks, file transfer prompts, the
     * session callback holder, the in-app review launcher, two lock and promotion helpers, and the
     * license view model with its callback.
     */
    public AppServiceHolder appComponents;
    public Settings settings;
    public MemoryUseManager memoryUseManager;
    /**
     * Copied from CommonUtils.sharedPreferences in initializeComponents; each later read is
     * null-checked again.
     */
    public SharedPreferences sharedPreferences;
    public TitleDialogFactory dialogUtilsInterface;
    public RcLocalConstraints rcLocalConstraints;
    public ActivityTracker activityManager;
    /**
     * Published at the end of the network wiring in initializeFeatures; onCreate passes it to
     * EulaAcceptanceStore.
     */
    public NetworkController networkController;
    public LockManager lockManager;
    /**
     * Created in initializeComponents and used as the first argument of LockManager.
     */
    public AppBackgroundNotifier activityManagerNew;
    /**
     * kotlin.LazyKt.lazy uses synchronized initialization by default, so each of these three
     * yields one value, computed on first getValue and then reused.
     */
    public final kotlin.Lazy stateLazy;
    public final kotlin.Lazy eventHubLazy;
    /**
     * Creates a single ConnectionHistory tied to this application the first time it is read;
     * initializeComponents forces it first, and onCreate reads the same instance again.
     */
    public final kotlin.Lazy viewModelLazy;
    /**
     * Uses a SupervisorJob, so a failing child coroutine does not cancel its siblings; onTerminate
     * cancels the whole scope.
     */
    public final kotlinx.coroutines.CoroutineScope applicationScope;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Runs before any lifecycle callback; it only stores the locale and defines the lazies, whose
     * providers have not run yet.
     */
    public RemoteControlApplication() {
        currentLocale = Locale.getDefault();
        stateLazy = kotlin.LazyKt.lazy(() -> TvClipboard.instance);
        eventHubLazy = kotlin.LazyKt.lazy(() -> EventHub.Companion.getInstance());
        kotlin.jvm.functions.Function0<ConnectionHistory> viewModelProvider = () -> new ConnectionHistory(this);
        viewModelLazy = kotlin.LazyKt.lazy(viewModelProvider);
        // A null parent makes this job a root job, so only an explicit cancel of applicationScope
        // stops it.
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Main.immediate runs work straight away when the caller is already on the main thread,
        // instead of posting it to the main looper first.
        applicationScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate()));
    }

    /**
     * Builds a new AudioAttributes instance on every call, for sonification content with
     * notification-event usage.
     */
    public static AudioAttributes createAudioAttributes() {
        AudioAttributes.Builder builder = new AudioAttributes.Builder();
        builder.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION);
        builder.setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT);
        return builder.build();
    }

    /**
     * Returns the ConnectionManager stored in ConnectionManager.instance by initializeComponents. Before
     * that it fails with the uninitialized error, and the throw that follows ends the path, so
     * this never returns null.
     */
    public static ComputerConnector getInstance() {
        ConnectionManager instance = ConnectionManager.instance;
        if (instance == null) {
            Checks.throwUninitialized("instance");
            throw null;
        }
        return instance;
    }

    /**
     * Builds the network and notification side of startup. It calls getInstance and reads
     * sharedPreferences and activityManager, so initializeComponents must already have run. It
     * ends by publishing networkController, discoveryWrapper and nsdDiscoveryAPI, which onCreate
     * requires.
     */
    @Override
    public final void initializeFeatures() {
        // Created before the NetworkController exists and handed to the device authentication
        // handler below; its networkController field is only filled in after the controller is
        // built.
        NetworkControllerHolder renderingAdapter = new NetworkControllerHolder(false);
        UiWatcher chatBinding = new UiWatcher(getEventHub());
        SessionShutdownWatcher shutdownComponent = new SessionShutdownWatcher(getEventHub());
        TaskRemovedWatcher taskRemovedComponent = new TaskRemovedWatcher(getEventHub());
        ComputerConnector connector = getInstance();
        // This first set of watchers is tied to the connector's UI handling; a second, separate
        // set is created below for the NetworkController.
        new ConnectorUiWatch(this, chatBinding, shutdownComponent, taskRemovedComponent, connector);
        // Five notification types are registered here, and one handler for each is appended to
        // MessageHandlerRegistry.handlers below in the same order.
        FcmRegistrationHelper.addNotificationType(NotificationType.ChatMessageV1);
        FcmRegistrationHelper.addNotificationType(NotificationType.DeviceConnectionAuthentication);
        FcmRegistrationHelper.addNotificationType(NotificationType.ConditionalAccessConnectionAuthentication);
        FcmRegistrationHelper.addNotificationType(NotificationType.TrustedDeviceAuthentication);
        FcmRegistrationHelper.addNotificationType(NotificationType.RemoveConditionalAccessConnectionAuthentication);
        ChatMessageNotificationHandler chatHandler = new ChatMessageNotificationHandler(this);
        // The static handler list only grows; each call of this method appends five more handlers.
        ArrayList chatNotificationList = MessageHandlerRegistry.handlers;
        chatNotificationList.add(chatHandler);
        chatNotificationList.add(new DeviceAuthenticationNotificationHandler(this, renderingAdapter));
        chatNotificationList.add(new ConditionalAccessNotificationHandler(this));
        chatNotificationList.add(new TrustedDeviceNotificationHandler(this));
        chatNotificationList.add(new RemoveConditionalAccessHandler(this));
        // A failure here is only logged and startup goes on; the branch below then decides by
        // PlayServicesHelper.isAvailable.
        try {
            PlayServicesHelper.checkPlayServices(this);
        } catch (Exception e) {
            LogHelper.logError("could not initialize fcm lib: ", e.getMessage(), "FcmAvailabilityHelper");
        }
        AbstractNetworkControlMethod networkControl;
        // With Play Services present, DirectNetworkControlMethod is used and a receiver is
        // registered for device idle (doze) changes; without them, NetworkServiceControl is used
        // and no idle receiver is registered.
        if (PlayServicesHelper.isAvailable) {
            DirectNetworkControlMethod directNet = new DirectNetworkControlMethod(this);
            networkControl = directNet;
            // "power" is the Context.POWER_SERVICE name; the getClass call that follows serves as
            // a null check before the cast.
            Object systemService = getSystemService("power");
            systemService.getClass();
            PowerManager powerManager = (PowerManager) systemService;
            IdleModeReceiver dozeReceiver = new IdleModeReceiver(powerManager, directNet);
            IntentFilter intentFilter = new IntentFilter();
            // This is the broadcast action behind PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED,
            // which the IdleModeReceiver uses to track doze state for directNet.
            intentFilter.addAction("android.os.action.DEVICE_IDLE_MODE_CHANGED");
            registerReceiver(dozeReceiver, intentFilter);
        } else {
            networkControl = new NetworkServiceControl(this);
        }
        SharedPreferences preferences = this.sharedPreferences;
        // Stays null unless the native factory below returns a non-zero pointer.
        NSDDiscoveryWrapper wrapper = null;
        if (preferences == null) {
            Checks.throwUninitialized("sharedPreferences");
            throw null;
        }
        // True when the EULA key is missing or false; on a first launch the key is absent, so this
        // is true.
        boolean eulaPending = !preferences.getBoolean("KEY_EULA_ACCEPTED", false);
        ActivityTracker activityTracker = this.activityManager;
        if (activityTracker == null) {
            Checks.throwUninitialized("activityManager");
            throw null;
        }
        UiWatcher networkBinding = new UiWatcher(getEventHub());
        SessionShutdownWatcher shutdownWatcher = new SessionShutdownWatcher(getEventHub());
        AppStartedWatcher appStartedWatcher = new AppStartedWatcher(getEventHub());
        TaskRemovedWatcher taskRemovedWatcher = new TaskRemovedWatcher(getEventHub());
        NativeLibTvExt nativeLibTv = NativeLibTvExt.INSTANCE;
        // The native network control is handed to NativeNetwork further down, after the network
        // monitor has been set up.
        INetworkControl control = nativeLibTv.getNetworkControl();
        VideoCodecDetector videoCodecDetector = new VideoCodecDetector();
        activityTracker.getClass();
        NetworkController controller = new NetworkController();
        controller.activityManager = activityTracker;
        controller.networkControl = networkControl;
        // The controller gets its activity tracker, control method and EULA state before any
        // watcher or listener can reach it.
        controller.eulaPending = eulaPending;
        // StateChangeHandler's case 12, un-merged: at ReadyForLogin the network is stopped again
        // when no activity is resumed, no connect is in progress and no session transport exists.
        LoginStateForwarder loginStateListener = new LoginStateForwarder(loginState -> {
            // Only ReadyForLogin has any effect; every other login state returns Unit and leaves
            // the network untouched.
            if (loginState == LoginState.ReadyForLogin) {
                // Reads controller.networkControl at call time, so it sees whichever control
                // method the controller holds then, not one captured earlier.
                AbstractNetworkControlMethod readyControl = controller.networkControl;
                Logger3.info("AbstractNetworkControlMethod", "onReadyForLogin");
                // getInstance is typed as ComputerConnector, and the cast relies on the stored
                // ConnectionManager also being a SessionManager.
                SessionManager sessionManager = (SessionManager) getInstance();
                ActivityTracker readyTracker = (ActivityTracker) readyControl.activityTracker;
                if (readyTracker != null && readyTracker.resumedActivity == null && !sessionManager.connecting.get()
                        && sessionManager.transport == null) {
                    readyControl.onUiStopped();
                }
            }
            return kotlin.Unit.INSTANCE;
        });
        // The same listener is also registered with the account view model below, which is how it
        // receives login state changes.
        controller.loginStateListener = loginStateListener;
        kotlin.Lazy initLazy = NetworkMonitor.stateLazy;
        Logger3 logger = Logger3.INSTANCE;
        logger.info("Network", "Initialize network");
        NetworkMonitor.connectivityHolder = videoCodecDetector;
        // Forces the shared KeepAliveController, which is then wrapped in a ConnectionManager2 and
        // stored as the network monitor's watchdog.
        KeepAliveController keepAliveController = (KeepAliveController) NetworkMonitor.sharedLazy.getValue();
        NetworkMonitor.watchdog = new ConnectionManager2(keepAliveController, this);
        NativeNetwork.networkControl = control;
        networkBinding.startUiWatch(controller);
        // Each watcher's target is set before its callback is registered, so an event cannot
        // arrive while the target is still null.
        shutdownWatcher.target = controller;
        // A failed registration is only logged; that watcher then never receives session shutdown
        // events.
        if (!shutdownWatcher.eventHub.register(EventType.EVENT_SESSION_SHUTDOWN, shutdownWatcher.callback)) {
            Logger3.error("SessionShutdownWatcher", "Could not register session shutdown listener!");
        }
        appStartedWatcher.networkController = controller;
        // If this registration fails, the controller misses the app-started event that is
        // triggered later in this method.
        if (!appStartedWatcher.eventHub.register(EventType.EVENT_TEAMVIEWER_APP_STARTED, appStartedWatcher.callback)) {
            Logger3.error("AppStartedWatcher", "Could not register application start listener!");
        }
        taskRemovedWatcher.target = controller;
        if (!taskRemovedWatcher.eventHub.register(EventType.EVENT_APP_TASK_REMOVED, taskRemovedWatcher.callback)) {
            Logger3.error("TaskRemovedWatcher", "Could not register task removed listener!");
        }
        renderingAdapter.networkController = controller;
        // A zero pointer leaves the model null; the getClass call below then throws a
        // NullPointerException and startup stops before auto-login starts.
        long autoLoginPointer = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetAutoLoginViewModel();
        AutoLoginViewModel autoLoginViewModel;
        if (autoLoginPointer == 0L) {
            autoLoginViewModel = null;
        } else {
            autoLoginViewModel = new AutoLoginViewModel();
            // Marks the Java wrapper as the owner of the native object behind nativePtr.
            autoLoginViewModel.ownsNativeMemory = true;
            autoLoginViewModel.nativePtr = autoLoginPointer;
        }
        autoLoginViewModel.getClass();
        // Auto-login starts only after the controller, its watchers and the holder above are
        // wired, so login state changes can already reach the controller.
        AutoLoginViewModelSWIGJNI.AutoLoginViewModel_StartAutoLogin(autoLoginViewModel.nativePtr, autoLoginViewModel);
        AccountViewModelBase model = ViewModelLocator.getAccountViewModel();
        model.getClass();
        controller.accountViewModel = model;
        // Registered after controller.accountViewModel is set, so the listener is attached to the
        // same model the controller holds.
        model.registerForChanges(loginStateListener);
        this.networkController = controller;
        ActivityTracker activityManager2 = this.activityManager;
        if (activityManager2 == null) {
            Checks.throwUninitialized("activityManager");
            throw null;
        }
        logger.info("ActivityManager", "TV app started");
        // Fired after the watchers above are registered; AppStartedWatcher listens for this event
        // type.
        EventHub.trigger(activityManager2.eventHub, EventType.EVENT_TEAMVIEWER_APP_STARTED);
        NSDDiscovery discovery = nativeLibTv.getNSDDiscovery();
        nsdDiscovery = discovery;
        // Wraps the native NSD discovery object, passing both its native pointer and the Java
        // proxy.
        long wrapperPointer = NSDDiscoveryWrapperSWIGJNI.NSDDiscoveryWrapper_CreateInstance(NSDDiscovery.getCPtr(discovery),
                discovery);
        if (wrapperPointer != 0L) {
            wrapper = new NSDDiscoveryWrapper();
            // The new wrapper owns the native instance; a zero pointer skips this block, leaves
            // wrapper null, and the getClass check below stops startup.
            wrapper.swigCMemOwn = true;
            wrapper.swigCPtr = wrapperPointer;
        }
        wrapper.getClass();
        discoveryWrapper = wrapper;
        nsdDiscoveryAPI = new NsdDiscovery(wrapper, this);
        // Registers a NativeSessionControllerFactory, built on a fresh AppContextHolder, as the
        // shared device repository.
        ComposeUtils3.deviceRepository = new NativeSessionControllerFactory(new AppContextHolder(this));
    }

    /**
     * Sets up the core singletons and fields that initializeFeatures and onCreate later read. It
     * expects CommonUtils.sharedPreferences and MemoryUseManager.instance to be set already; if
     * either is null it throws instead of continuing. After it returns, getInstance no longer
     * fails.
     */
    @Override
    public final void initializeComponents() {
        ComposeUtils3.capabilitiesHelper = new CapabilitiesHelperRole((byte) 13);
        // Stored statically first and read back a few lines below into dialogUtilsInterface.
        UiHelpers.dialogFactory = new TitleDialogFactory((byte) 5);
        DialogButtonRegistry.shared = new DialogButtonRegistry();
        SharedPreferences preferences = CommonUtils.sharedPreferences;
        if (preferences == null) {
            Checks.throwUninitialized("sharedPreferences");
            throw null;
        }
        this.sharedPreferences = preferences;
        // Locks on the shared key so the progress dialog fragment is created at most once: the
        // first call sets sIsVisible and stores a fragment with a new dialog id, and later calls
        // skip the block.
        synchronized (TvProgressDialogFragment.sDefaultKey) {
            if (!TvProgressDialogFragment.sIsVisible) {
                TvProgressDialogFragment.sIsVisible = true;
                Bundle bundle = new Bundle(1);
                bundle.putParcelable("dialogId", DialogIdFactory.create());
                TvProgressDialogFragment tvProgressDialogFragment = new TvProgressDialogFragment();
                tvProgressDialogFragment.setArguments(bundle);
                TvProgressDialogFragment.progressDialog = tvProgressDialogFragment;
            }
        }
        AppContextHolder contextHolder = new AppContextHolder(this);
        EventHub eventHub = getEventHub();
        // From this assignment on, getInstance returns this ConnectionManager; before it,
        // getInstance throws.
        ConnectionManager.instance = new ConnectionManager(this, eventHub, contextHolder);
        this.settings = Settings.companion.getInstance();
        // The static MemoryUseManager.instance must already be set here, otherwise startup stops.
        MemoryUseManager memoryManager = MemoryUseManager.instance;
        if (memoryManager == null) {
            Checks.throwUninitialized("instance");
            throw null;
        }
        this.memoryUseManager = memoryManager;
        TitleDialogFactory dialogFactory = UiHelpers.dialogFactory;
        if (dialogFactory == null) {
            Checks.throwUninitialized("dialogFactory");
            throw null;
        }
        dialogUtilsInterface = dialogFactory;
        rcLocalConstraints = new RcLocalConstraints();
        RcLocalConstraints defaultConstraints = ActivityTracker.defaultConstraints;
        // Both tracker fields are assigned here, and the later initializeFeatures and onCreate
        // each check activityManager before using it.
        this.activityManager = ActivityTracker.getInstance();
        this.activityManagerNew = new AppBackgroundNotifier(this);
        StringCompareHelper.INSTANCE.init();
        ComputerConnector instance = getInstance();
        EventHub eventHub2 = getEventHub();
        SharedPreferences preferences1 = CommonUtils.sharedPreferences;
        if (preferences1 == null) {
            Checks.throwUninitialized("sharedPreferences");
            throw null;
        }
        // First read of viewModelLazy, which creates the ConnectionHistory; the getClass calls
        // below serve as null checks on the three values.
        ConnectionHistory viewModel = (ConnectionHistory) viewModelLazy.getValue();
        TvClipboard clipboardState = (TvClipboard) stateLazy.getValue();
        eventHub2.getClass();
        viewModel.getClass();
        clipboardState.getClass();
        // The watchers get the connector, event hub and preferences through their constructors;
        // nothing keeps a reference to them in this class.
        new RecentDevicesWatch(this, instance, eventHub2, preferences1);
        new ComputerAlertsWatch(instance);
        RemoteSessionController netClient = new RemoteSessionController(this, viewModel, clipboardState);
        // Same pointer pattern as in initializeFeatures: zero gives null, and the getClass call
        // below stops startup.
        long accountPointer = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetAccountViewModel();
        AccountViewModelBase accountViewModel;
        if (accountPointer == 0L) {
            accountViewModel = null;
        } else {
            accountViewModel = new AccountViewModelBase(accountPointer);
        }
        accountViewModel.getClass();
        // Links session history tracking to the SessionManager, the event hub, the connection
        // history and the native account view model.
        new ConnectionHistoryManager((SessionManager) instance, eventHub2, viewModel, accountViewModel);
        ComputerConnector instance2 = getInstance();
        TvClipboard clipboardState2 = (TvClipboard) stateLazy.getValue();
        EventHub eventHub3 = getEventHub();
        Settings settings2 = this.settings;
        if (settings2 == null) {
            Checks.throwUninitialized("settings");
            throw null;
        }
        SharedPreferences preferences2 = this.sharedPreferences;
        if (preferences2 == null) {
            Checks.throwUninitialized("sharedPreferences");
            throw null;
        }
        MemoryUseManager memoryManager2 = this.memoryUseManager;
        if (memoryManager2 == null) {
            Checks.throwUninitialized("memoryUseManager");
            throw null;
        }
        ComputerAlertsController alertsController = new ComputerAlertsController(this);
        // Publishes one static bundle of ten collaborators; every value is null-checked above
        // before it goes in.
        SessionFactoryDeps.dependencies = new SessionFactoryDeps(netClient, instance2, clipboardState2, eventHub3, settings2, this, preferences2,
                memoryManager2, alertsController, contextHolder);
        AppBackgroundNotifier activityManagerNew2 = this.activityManagerNew;
        if (activityManagerNew2 == null) {
            Checks.throwUninitialized("activityManagerNew");
            throw null;
        }
        SharedPreferences preferences3 = this.sharedPreferences;
        if (preferences3 == null) {
            Checks.throwUninitialized("sharedPreferences");
            throw null;
        }
        // The lock manager is kept both in the field and in a local, which the LoginRequest below
        // also receives.
        LockManager lockManager2 = lockManager = new LockManager(activityManagerNew2, this, preferences3);
        SharedPreferences preferences4 = this.sharedPreferences;
        if (preferences4 == null) {
            Checks.throwUninitialized("sharedPreferences");
            throw null;
        }
        biometricProtectionPromotionViewManager = new LoginRequest(lockManager2, this, preferences4);
    }

    /**
     * Each call returns the same EventHub singleton, fetched the first time through eventHubLazy.
     */
    public final EventHub getEventHub() {
        return (EventHub) eventHubLazy.getValue();
    }

    /**
     * Records the app start for Sentry, runs the base onCreate, then builds the component graph
     * from fields set by initializeComponents and initializeFeatures. Those fields must be set by
     * the time super.onCreate returns, or the checks below throw. Only when no billing client
     * exists yet does it go on to create one, register preference defaults, start
     * ApplicationScopeFlow and report post-create to AppStartMetrics; otherwise it logs a warning
     * and returns.
     */
    @Override
    public final void onCreate() {
        AppStartMetrics metrics = AppStartMetrics.getInstance();
        // The timestamp is taken before super.onCreate, so the measured span includes the base
        // class startup.
        long uptimeMillis = SystemClock.uptimeMillis();
        AppStartMetrics startMetrics = AppStartMetrics.getInstance();
        TimeSpan applicationSpan = startMetrics.getApplicationOnCreateTimeSpan();
        // Records the application start time only once
        if (applicationSpan.hasNotStarted()) {
            applicationSpan.setStartedAt(uptimeMillis);
            startMetrics.registerLifecycleCallbacks(this);
        }
        // All code below assumes super.onCreate has left settings, activityManager, lockManager,
        // networkController and the discovery fields set.
        super.onCreate();
        SupportContextCompanion supportCompanion = SupportContext.companion;
        SharedPrefsIntGetter initValue = SharedPrefsIntGetter.INSTANCE;
        IStorageManagerUIModel iStorageManagerUIModel = ChatUIModelLocatorAndroid.GetStorageManagerUIModel();
        iStorageManagerUIModel.getClass();
        // The playback service is built from the chat storage UI model; the getClass call above
        // stops startup if that model is null.
        new ChatVideoPlaybackService(this, iStorageManagerUIModel);
        if (this.settings == null) {
            Checks.throwUninitialized("settings");
            throw null;
        }
        EndpointKind endpoint = EndpointKind.USER;
        SettingKey loginFlagsKey = SettingKey.P_BUDDY_LOGINFLAGS;
        int loginFlags = Settings.getIntValue(endpoint, loginFlagsKey);
        int requiredFlag = BuddyLoginFlag.DEFAULT.mask;
        // Sets the DEFAULT bit in the user's buddy login flags only if it is missing. For example,
        // with stored flags 4 and a mask of 1, 4 & 1 is 0, so 5 is written; with stored flags 5
        // nothing is written.
        if ((loginFlags & requiredFlag) == 0) {
            int updatedFlags = loginFlags | requiredFlag;
            if (this.settings == null) {
                Checks.throwUninitialized("settings");
                throw null;
            }
            Settings.setIntValue(endpoint, loginFlagsKey, updatedFlags);
        }
        ComputerConnector instance = getInstance();
        EventHub eventHub = getEventHub();
        ActivityTracker activityTracker = this.activityManager;
        if (activityTracker == null) {
            Checks.throwUninitialized("activityManager");
            throw null;
        }
        SharedPreferences preferences = CommonUtils.sharedPreferences;
        if (preferences == null) {
            Checks.throwUninitialized("sharedPreferences");
            throw null;
        }
        LockManager lockManager2 = this.lockManager;
        if (lockManager2 == null) {
            Checks.throwUninitialized("lockManager");
            throw null;
        }
        LockViewManager lockPromotionHelper = new LockViewManager(lockManager2, this);
        LoginRequest promotionViewManager = biometricProtectionPromotionViewManager;
        if (promotionViewManager == null) {
            Checks.throwUninitialized("biometricProtectionPromotionViewManager");
            throw null;
        }
        // Zero gives a null statistics model, which the getClass call below turns into a
        // NullPointerException.
        long statisticsPointer = InAppReviewStatisticsViewModelFactorySWIGJNI.InAppReviewStatisticsViewModelFactory_GetInAppReviewStatisticsViewModel();
        IInAppReviewStatisticsViewModel statisticsViewModel;
        if (statisticsPointer == 0L) {
            statisticsViewModel = null;
        } else {
            statisticsViewModel = new IInAppReviewStatisticsViewModel();
            statisticsViewModel.swigCMemOwn = true;
            statisticsViewModel.swigCPtr = statisticsPointer;
        }
        statisticsViewModel.getClass();
        eventHub.getClass();
        LicenseActivatedCallback licenseCallback = new LicenseActivatedCallback(this);
        LicenseViewModel licenseViewModel = ViewModelLocator.getLicenseViewModel();
        // Registers the callback with the native license model through the SWIG pointers of both
        // objects, so account license activation info can reach licenseCallback.
        LicenseViewModelSWIGJNI.LicenseViewModel_RegisterForAccountLicenseActivatedInfo(licenseViewModel.swigCPtr, licenseViewModel,
                StringSignalCallback.getCPtr(licenseCallback), licenseCallback);
        IpcMessageCallbacks trackerRepository = new IpcMessageCallbacks(activityTracker);
        FileTransferViewManager promptManager = new FileTransferViewManager(this, instance, eventHub);
        preferences.getClass();
        SessionCallbackHolder connectorBinding = new SessionCallbackHolder();
        // The first listener (tag 0) is added while only eventHub is set; listenerHub, context and
        // preferences are filled in before the second listener (tag 1) is added.
        connectorBinding.eventHub = eventHub;
        SessionLifecycleListener connectorListener = new SessionLifecycleListener(connectorBinding, (byte) 0);
        ((SessionManager) instance).listeners.add(connectorListener);
        connectorBinding.listenerHub = eventHub;
        connectorBinding.context = this;
        connectorBinding.preferences = preferences;
        SessionLifecycleListener connectorListener2 = new SessionLifecycleListener(connectorBinding, (byte) 1);
        ((SessionManager) instance).listeners.add(connectorListener2);
        InAppReviewLauncher launcher = new InAppReviewLauncher(instance, eventHub, activityTracker, this, preferences, statisticsViewModel);
        // Bundles eight collaborators into appComponents, which ViewModelFactoryHolder and
        // ConnectBinding below receive.
        this.appComponents = new AppServiceHolder(trackerRepository, promptManager, connectorBinding, launcher, lockPromotionHelper,
                promotionViewManager, licenseViewModel, licenseCallback);
        // No replay and no extra buffer: an emit suspends until every current subscriber has taken
        // the value, and an emit with no subscribers returns at once.
        kotlinx.coroutines.flow.MutableSharedFlow eventFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        GlobalServices.eventFlowHolder = new EventFlowHolder(eventFlow, (byte) 26);
        SharedPreferences preferences1 = this.sharedPreferences;
        if (preferences1 == null) {
            Checks.throwUninitialized("sharedPreferences");
            throw null;
        }
        Settings settings2 = this.settings;
        if (settings2 == null) {
            Checks.throwUninitialized("settings");
            throw null;
        }
        EventHub eventHub1 = getEventHub();
        TitleDialogFactory dialogUtils = this.dialogUtilsInterface;
        if (dialogUtils == null) {
            Checks.throwUninitialized("dialogUtilsInterface");
            throw null;
        }
        ComputerConnector instance2 = getInstance();
        ConnectionHistory viewModel = (ConnectionHistory) viewModelLazy.getValue();
        ConnectionHistory viewModel2 = (ConnectionHistory) viewModelLazy.getValue();
        RcLocalConstraints constraints = this.rcLocalConstraints;
        if (constraints == null) {
            Checks.throwUninitialized("rcLocalConstraints");
            throw null;
        }
        AppServiceHolder components = this.appComponents;
        components.getClass();
        MemoryUseManager memoryManager = MemoryUseManager.instance;
        if (memoryManager == null) {
            Checks.throwUninitialized("instance");
            throw null;
        }
        LockManager lockManager3 = this.lockManager;
        if (lockManager3 == null) {
            Checks.throwUninitialized("lockManager");
            throw null;
        }
        LoginRequest promotionViewManager2 = biometricProtectionPromotionViewManager;
        if (promotionViewManager2 == null) {
            Checks.throwUninitialized("biometricProtectionPromotionViewManager");
            throw null;
        }
        TvClipboard clipboardState = (TvClipboard) stateLazy.getValue();
        NSDDiscoveryWrapper wrapper = discoveryWrapper;
        if (wrapper == null) {
            Checks.throwUninitialized("discoveryWrapper");
            throw null;
        }
        NsdDiscovery discoveryApi = nsdDiscoveryAPI;
        if (discoveryApi == null) {
            Checks.throwUninitialized("nsdDiscoveryAPI");
            throw null;
        }
        // Every argument has been null-checked above; the connection history is passed twice, and
        // both arguments are the same lazy instance.
        ViewModelFactoryHolder componentProvider = new ViewModelFactoryHolder(this, preferences1, settings2, eventHub1, dialogUtils, instance2,
                viewModel, viewModel2, constraints, components, memoryManager, lockManager3, promotionViewManager2, clipboardState, wrapper,
                discoveryApi);
        AppComponents.component = componentProvider;
        // ConnectBinding reuses the alerts controller that the factory holder exposes, instead of
        // building a new one.
        ComputerAlertsController alertsController = componentProvider.resourceSource;
        SessionServices.sessionUiProvider = new ConnectBinding(this, preferences1, eventHub1, alertsController, instance2, constraints,
                components, memoryManager, viewModel2, clipboardState);
        CallbackRegistry.defaultCallback = new TaggedCallback((byte) 0);
        SharedPreferences preferences2 = this.sharedPreferences;
        if (preferences2 == null) {
            Checks.throwUninitialized("sharedPreferences");
            throw null;
        }
        NetworkController controller = this.networkController;
        if (controller == null) {
            Checks.throwUninitialized("networkController");
            throw null;
        }
        // EULA acceptance is bound to the network controller created in initializeFeatures.
        EulaAcceptanceStore eulaPromotionHelper = new EulaAcceptanceStore(preferences2, controller);
        NetworkServices.promotionHelper = new EulaScreenSource(this, eulaPromotionHelper);
        ResourceServices.stateProvider = new ResourceStateProvider();
        UiServices.navigationHandler = new NavigationHandler((byte) 18);
        CoroutineHelpers.actionHandler = new DefaultActionHandler((byte) 2);
        // SessionViewFactory shares the connection history and the connector singleton with the
        // rest of the graph.
        UiHelpers.sharedHolder = new SessionViewFactory((ConnectionHistory) viewModelLazy.getValue(), getInstance(), this);
        ResourceServices.dialogFactory = new TitleDialogFactory((byte) 6);
        EventHub eventHub2 = getEventHub();
        // AppValueProvider(app, 2) and InitCallback(18) (R8-merged lambdas), un-merged: once Firebase is
        // up the push registration is queued; without it push notifications stay off.
        kotlin.jvm.functions.Function0<kotlin.Unit> initializedCallback = () -> {
            com.ixnevan.fcm.services.RegistrationJobIntentService.Companion.enqueueRegistration(this);
            return kotlin.Unit.INSTANCE;
        };
        // Runs on the path where Firebase cannot be set up, and only logs a warning.
        Runnable initCallback = () -> Logger3.warning("FirebaseInitManager", "no push notifications without Firebase");
        eventHub2.getClass();
        FirebaseInitManager firebaseInitManager = new FirebaseInitManager();
        firebaseInitManager.context = this;
        firebaseInitManager.eventHub = eventHub2;
        firebaseInitManager.onInitialized = initializedCallback;
        firebaseInitManager.callback = initCallback;
        // The method reference is kept on the manager, so the same listener object is both stored
        // there and registered with the event hub.
        EventTypeListener keepAliveCallback = firebaseInitManager::onKeepAliveStateChanged;
        firebaseInitManager.keepAliveCallback = keepAliveCallback;
        firebaseInitManager.initTask = new FirebaseInitTask(firebaseInitManager);
        // Firebase starts right away when keep-alive is active, otherwise once its state changes
        if (NetworkMonitor.isOnline()) {
            firebaseInitManager.initialize();
        } else if (!eventHub2.register(EventType.EVENT_KEEP_ALIVE_STATE_CHANGED, keepAliveCallback)) {
            Logger3.error("FirebaseInitManager", "register KeepAlive state change listener failed");
        }
        GlobalServices.taggedCallback = new TaggedCallback((byte) 4);
        CopyrightActivity.emptyIntArray = new int[]{R.raw.aboutlibraries, R.raw.conanlibs};
        BillingHolder holder;
        // Double-checked creation: the fast path reads the instance without locking, and the
        // synchronized block creates it only if it is still null.
        if (BillingHolder.instance != null) {
            holder = BillingHolder.instance;
            holder.getClass();
        } else {
            synchronized (BillingHolder.class) {
                if (BillingHolder.instance == null) {
                    BillingHolder.instance = new BillingHolder(this);
                }
                holder = BillingHolder.instance;
                holder.getClass();
            }
        }
        // A client is built only when none exists; otherwise control jumps to the warning at the
        // end, skipping preference defaults, ApplicationScopeFlow and the post-create metric.
        if ((StoreBillingClient) holder.billingClient == null) {
            RemoteControlApplication application = (RemoteControlApplication) holder.application;
            StoreBillingClientBuilder builder = new StoreBillingClientBuilder(application);
            builder.listener = holder.purchasesListener;
            builder.pendingPurchasesParams = new PendingPurchasesParams(true);
            builder.enablePendingPurchases = true;
            // Builder settings: the purchases listener comes from the holder, pending purchases
            // are enabled, and extended features are on.
            builder.enableExtendedFeatures = true;
            StoreBillingClient billingClient;
            // Client choice: without a listener, the client is built from the builder alone; with
            // a listener, it also gets the pending-purchase params and the listener. In either
            // case isExtendedClient decides between ExtendedBillingClient and StoreBillingClient.
            // For example, a non-null holder listener with extended features leads to the
            // four-argument ExtendedBillingClient.
            if (builder.listener == null) {
                if (!builder.enablePendingPurchases) {
                    BillingLog.illegalArgument("Please provide a valid listener for purchases updates.");
                    return;
                }
                if (builder.isExtendedClient()) {
                    billingClient = new ExtendedBillingClient(application, builder);
                } else {
                    billingClient = new StoreBillingClient(application, builder);
                }
            } else {
                if (builder.pendingPurchasesParams == null) {
                    BillingLog.illegalArgument("Pending purchases for one-time products must be supported.");
                    return;
                }
                builder.pendingPurchasesParams.getClass();
                Object listener = builder.listener;
                Object pendingPurchasesParams = builder.pendingPurchasesParams;
                if (listener != null) {
                    Object purchasesListener = builder.listener;
                    billingClient = builder.isExtendedClient()
                            ? new ExtendedBillingClient(pendingPurchasesParams, application, purchasesListener, builder)
                            : new StoreBillingClient(pendingPurchasesParams, application, purchasesListener, builder);
                } else if (builder.isExtendedClient()) {
                    billingClient = new ExtendedBillingClient(pendingPurchasesParams, application, builder);
                } else {
                    billingClient = new StoreBillingClient(pendingPurchasesParams, application, builder);
                }
            }
            // Stored on the holder before the connection starts; onTerminate later ends the
            // connection through this field.
            holder.billingClient = billingClient;
            billingClient.startConnection(holder.connectionListener);
            SharedPreferences preferences3 = this.sharedPreferences;
            if (preferences3 == null) {
                Checks.throwUninitialized("sharedPreferences");
                throw null;
            }
            TaggedCallback preferenceCallback = new TaggedCallback((byte) 8);
            // Each registered key gets the default given next to it, and the string and int keys
            // are bound through PreferenceBinding with their converters.
            PreferenceDefaults.registerBoolean(preferences3, "KEY_SHOW_CAMERA_PERMISSION_SNACKBAR", false);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_SHOW_AUDIO_PERMISSION_SNACKBAR", false);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_IS_SESSION_MINIMIZE_SCREEN_MODE_ENABLED", false);
            PreferenceDefaults.registerBoolean(preferences3, "CRASH_OCCURED", false);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_PLANE_AND_FEATURE_POINTS_VISIBILITY", false);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_SHOULD_SHOW_INTRO_THIS_TIME", true);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_SHOULD_SHOW_MESSAGE_WHEN_MARKING_FAILED", true);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_ARCORE_SUPPORTED", false);
            StringConverter revisionConverter = new StringConverter((byte) 29);
            StringPreferenceAccessor stringAccessor = StringPreferenceAccessor.INSTANCE;
            new PreferenceBinding(preferences3, "KEY_SERVICE_TERMS_REVISION", "", revisionConverter, stringAccessor);
            StringConverter configIdConverter = new StringConverter((byte) 29);
            new PreferenceBinding(preferences3, "KEY_SERVICE_TERMS_CONFIG_ID", "", configIdConverter, stringAccessor);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_SERVICE_TERMS_AVAILABLE", false);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_EULA_ACCEPTED", false);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_CRASH_REPORT", true);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_SHOULD_READ_CLIPBOARD", true);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_SHOULD_SHOW_TEXT_RECOGNITION_PRIVACY_POPUP", true);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_MICROPHONE_DEFAULT_STATE", true);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_SHOW_CHAT_PREVIEW", true);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_SHOW_ARROW_MARKING_INTRO", true);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_SHOW_DRAWING_SHAPE_MARKING_INTRO", true);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_SHOW_POINTER_MARKING_INTRO", true);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_SHOW_ADVANCED_SETTINGS", false);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_ADVANCED_SHOW_IN_SESSION_STATS", false);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_ADVANCED_FORCE_COMPATIBLITY_MODE", false);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_ADVANCED_ENABLE_SHAPE_DETECTION", false);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_ADVANCED_ENABLE_INSTANT_PLACEMENT", false);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_ADVANCED_ENABLE_EIS", false);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_ADVANCED_USE_SIMULCAST", true);
            Integer defaultMarkingAction = 2;
            SharedPrefsIntGetter intReader = SharedPrefsIntGetter.INSTANCE;
            IntPreferenceWriter intWriter = IntPreferenceWriter.INSTANCE;
            new PreferenceBinding(preferences3, "KEY_PRESELECTED_MARKING_ACTION", defaultMarkingAction, intReader, intWriter);
            PreferenceDefaults.registerBoolean(preferences3, "KEY_CHAT_TRANSLATION_DIALOG_NEVER_AGAIN", false);
            // The preference callback is published only after every default above is registered.
            TaggedCallback.preferenceCallback = preferenceCallback;
            kotlinx.coroutines.CoroutineScope scope = applicationScope;
            // ApplicationScopeFlow runs on applicationScope, so its work ends when onTerminate
            // cancels that scope.
            new ApplicationScopeFlow(scope);
            // Reports the end of application creation to Sentry's start metrics, matching the
            // start time recorded at the top.
            AppStartMetrics.onApplicationPostCreate(this);
            return;
        }
        BillingLog.warn("Billing client is already initialised");
    }

    /**
     * Android calls onTerminate only in emulated processes, not on production devices, so this
     * cleanup runs only in that case.
     */
    @Override
    public final void onTerminate() {
        super.onTerminate();
        BillingHolder holder = BillingHolder.instance;
        if (holder != null) {
            // Cancels the billing holder's coroutines, ends any open billing connection, then
            // drops the client and the holder singleton so a new onCreate would build both again.
            kotlinx.coroutines.CoroutineScopeKt.cancel(holder.scope, null);
            StoreBillingClient billingClient = (StoreBillingClient) holder.billingClient;
            if (billingClient != null) {
                billingClient.endConnection();
            }
            holder.billingClient = null;
        }
        BillingHolder.instance = null;
        SessionResource resource2 = resource;
        if (resource2 != null) {
            resource2.close();
        }
        ActivityTracker tracker = ActivityTracker.instance;
        if (tracker != null) {
            // Removes the tracker's shutdown listener and drops its activity references before
            // clearing the singleton, so the hub no longer points at a tracker that has been
            // released.
            tracker.eventHub.unregister(tracker.shutdownListener);
            tracker.resumedActivity = null;
            tracker.activityRef = null;
            tracker.mainActivity = null;
            ActivityTracker.instance = null;
            Logger3.debug("ActivityManager", "destroyed");
        }
        // Cancelled last, after billing, the session resource and the tracker have been released.
        kotlinx.coroutines.CoroutineScopeKt.cancel(applicationScope, null);
    }
}
