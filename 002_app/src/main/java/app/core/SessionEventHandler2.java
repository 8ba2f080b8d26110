/*
 * Adapts one event-listener interface to many unrelated targets. The byte kind fixed at
 * construction picks a branch in onEvent, and that branch casts the stored payload to the type it
 * expects, so a kind paired with the wrong payload fails with ClassCastException on the first
 * event. Branches read values such as online state, scaling factors, settings keys, connection
 * state and stream type from the event properties. They then act on the payload by starting
 * network control, publishing scale pairs, registering for crash configuration, retrying
 * downloads, launching activities or releasing resources. Instances keep no mutable state of their
 * own.
 */
package app.core;

import android.content.Intent;

import com.ixnevan.activereviews.InAppReviewLauncher;
import com.ixnevan.outgoingsessionlib.swig.StreamType;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.M2MClientActivity;
import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.remotecontrolviewlib.inapppurchase.InAppPurchaseActivity;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;
import com.ixnevan.teamviewerlib.swig.tvconfigadapter.CrashReportingConfigurationAdapter;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

public final class SessionEventHandler2 implements EventTypeListener {
    /**
     * Selects the onEvent branch; values 0 to 13 have dedicated cases, and any other value takes
     * the default release path.
     */
    public final byte kind_;
    /**
     * Target of the event; its expected runtime type depends on kind_.
     */
    public final Object payload_;

    public SessionEventHandler2(Object data, byte kind) {
        this.kind_ = kind;
        this.payload_ = data;
    }

    @Override
    public void onEvent(EventType type, EventProperties properties) {
        switch (this.kind_) {
            case 0:
                ContainerHolder holder0 = (ContainerHolder) this.payload_;
                // The getClass calls here and in every branch act only as null checks, turning a
                // null argument into a NullPointerException before any work.
                type.getClass();
                properties.getClass();
                AppStartState startState = (AppStartState) holder0.value;
                // Nothing happens until the holder contains a start state; then the network config
                // is stored on the control before start runs with the enabled flag.
                if (startState != null) {
                    AbstractNetworkControlMethod control = (AbstractNetworkControlMethod) startState.controlMethod;
                    NetworkConfig config = (NetworkConfig) startState.config;
                    boolean enabled = startState.enabled;
                    control.getClass();
                    Logger3.log("AbstractNetworkControlMethod", "onAppStarted");
                    control.activityTracker = config;
                    control.start(enabled);
                }
                return;
            case 1:
                ContainerHolder holder1 = (ContainerHolder) this.payload_;
                type.getClass();
                properties.getClass();
                // The old and new scaling factors are published as the Pair (old, new), with null
                // as the first updateState argument; case 2 does the same but takes its holder
                // from the ScaleTracker's velocity field.
                float oldScale1 = properties.getFloat(EventParam.EP_SCALING_FACTOR_VALUE_OLD);
                float newScale1 = properties.getFloat(EventParam.EP_SCALING_FACTOR_VALUE_NEW);
                StateFlowHolder state1 = (StateFlowHolder) holder1.value;
                kotlin.Pair scales1 = new kotlin.Pair(oldScale1, newScale1);
                state1.getClass();
                state1.updateState(null, scales1);
                return;
            case 2:
                ScaleTracker scaleTracker = (ScaleTracker) this.payload_;
                type.getClass();
                properties.getClass();
                float oldScale2 = properties.getFloat(EventParam.EP_SCALING_FACTOR_VALUE_OLD);
                float newScale2 = properties.getFloat(EventParam.EP_SCALING_FACTOR_VALUE_NEW);
                StateFlowHolder state2 = (StateFlowHolder) scaleTracker.velocity;
                kotlin.Pair scales2 = new kotlin.Pair(oldScale2, newScale2);
                state2.getClass();
                state2.updateState(null, scales2);
                return;
            case 3:
                CrashReportingInitializer holder3 = (CrashReportingInitializer) this.payload_;
                type.getClass();
                properties.getClass();
                // Only the Online state triggers setup: the listener is removed from the event hub
                // before the configuration adapter is registered and given the settings callback,
                // and nothing further happens when the lazy adapter resolves to null.
                if (properties.getEnum(EventParam.EP_ONLINE_STATE) == ConnectionState2.Online) {
                    holder3.eventHub.unregister(holder3.listener);
                    if (((CrashReportingConfigurationAdapter) holder3.crashConfigLazy.getValue()) != null) {
                        ((CrashReportingConfigurationAdapter) holder3.crashConfigLazy.getValue()).RegisterForConfig();
                        ((CrashReportingConfigurationAdapter) holder3.crashConfigLazy.getValue()).AddSettingsChangeCallback(holder3.settingsCallback);
                        return;
                    }
                }
                break;
            case 4:
                ListItemHolder listItemHolder = (ListItemHolder) this.payload_;
                type.getClass();
                properties.getClass();
                // Any state other than Online is ignored.
                if (properties.getEnum(EventParam.EP_ONLINE_STATE) == ConnectionState2.Online) {
                    listItemHolder.handleOnline();
                    return;
                }
                return;
            case 5:
                InAppPurchaseStateProvider provider = (InAppPurchaseStateProvider) this.payload_;
                type.getClass();
                properties.getClass();
                // Login is notified before availability, and each notification fires only if its
                // callback is set, so either, both or neither may run.
                if (provider.loginCallback != null) {
                    provider.notifyLoginCallback();
                }
                if (provider.availabilityCallback != null) {
                    provider.notifyAvailability();
                    return;
                }
                return;
            case 6:
                InAppReviewLauncher launcher = (InAppReviewLauncher) this.payload_;
                type.getClass();
                properties.getClass();
                // The failure flag is set before the check, so it is recorded even when no review
                // was requested.
                launcher.reviewFailed = true;
                if (launcher.reviewRequested) {
                    launcher.launchInAppReview();
                    return;
                }
                return;
            case 7:
                LocalFileHandler localFileHandler = (LocalFileHandler) this.payload_;
                type.getClass();
                properties.getClass();
                // A pending download is retried only when both path and callback are present;
                // otherwise both are cleared so no half-set request remains.
                if (localFileHandler.downloadPath != null && localFileHandler.downloadCallback != null) {
                    localFileHandler.startDownload2(localFileHandler.downloadPath, localFileHandler.downloadCallback);
                } else {
                    localFileHandler.downloadPath = null;
                    localFileHandler.downloadCallback = null;
                }
                return;
            case 8:
                MainActivity mainActivity = (MainActivity) this.payload_;
                int initMarker = MainActivity.initMarker;
                type.getClass();
                properties.getClass();
                // Opens the in-app purchase screen from the main activity regardless of the event
                // contents.
                mainActivity.launchActivity(new Intent(mainActivity, (Class<?>) InAppPurchaseActivity.class));
                return;
            case 9:
                RemoteScreenPresenter remoteScreenPresenter = (RemoteScreenPresenter) this.payload_;
                type.getClass();
                properties.getClass();
                // The local cursor is shown only when the stored input method is 0, which is also
                // the default when the preference is absent; other settings keys are ignored.
                if (properties.getString(EventParam.EP_SETTINGS_KEY).equals("INPUT_METHOD_INT")) {
                    int inputMethod = remoteScreenPresenter.preferences.getInt("INPUT_METHOD_INT", 0);
                    IRemoteScreenViewModel iRemoteScreenViewModel = remoteScreenPresenter.viewModel;
                    boolean cursorVisible = inputMethod == 0;
                    IRemoteScreenViewModelSWIGJNI.IRemoteScreenViewModel_SetLocalCursorVisible(iRemoteScreenViewModel.swigCPtr, iRemoteScreenViewModel, cursorVisible);
                    return;
                }
                return;
            case 10:
                RecentDeviceResolver recentDeviceResolver = (RecentDeviceResolver) this.payload_;
                type.getClass();
                properties.getClass();
                SessionEvent connectionState = (SessionEvent) properties.getEnum(EventParam.EP_SESSION_CONNECTION_STATE);
                // A null state maps to -1, and any ordinal whose switch-map entry is not 1 returns
                // early, so only one connection state continues.
                if ((connectionState == null ? -1 : SessionEventSwitchMap.$SwitchMap$app$core$SessionEvent[connectionState.ordinal()]) != 1) {
                    return;
                }
                RemoteSessionBase ip_connection = ((SessionManager) (ComputerConnector) recentDeviceResolver.extra).transport;
                // A session whose transport is already gone is logged and skipped.
                if (ip_connection == null) {
                    Logger3.log("RemoteControlViewManager", "Received handshake response of already terminated session: ignoring.");
                    return;
                }
                Logger3.log("RemoteControlViewManager", "Connect to partner successful. SessionID: " + ip_connection.getSessionId());
                RemoteControlApplication remoteControlApplication = (RemoteControlApplication) recentDeviceResolver.state;
                ConnectionMode connectionMode = ip_connection.getConnectionMode();
                Intent intent = null;
                // Remote-support sessions open the M2M client activity and every other mode opens
                // the remote-control client; both paths require the shared view factory holder and
                // bail out through LateinitChecks when it is unset.
                switch (connectionMode) {
                    case RemoteSupport:
                        if (UiHelpers.sharedHolder == null) {
                            LateinitChecks.throwUninitializedProperty("viewFactory");
                            throw null;
                        }
                        intent = new Intent(remoteControlApplication, M2MClientActivity.class);
                        break;

                    default:
                        if (UiHelpers.sharedHolder == null) {
                            LateinitChecks.throwUninitializedProperty("viewFactory");
                            throw null;
                        }
                        intent = new Intent(remoteControlApplication, RCClientActivity.class);
                        break;
                }
                // The intent gets a fixed set of flags and is started from the application; the
                // start-meeting observer is added to the session only after that.
                intent.addFlags(872415232);
                remoteControlApplication.startActivity(intent);
                ip_connection.addObserver(SessionEvent.ACTION_START_MEETING);
                return;
            case 11:
                RemoteControlSession remoteControlSession = (RemoteControlSession) this.payload_;
                type.getClass();
                properties.getClass();
                // Only screen streams update the screen module, and only when that module exists;
                // the stream id is stored as its display parameter.
                if (StreamType.swigToEnum(properties.getInt(EventParam.EPARAM_STREAM_TYPE)) == StreamType.StreamType_Screen) {
                    ScreenCommandProcessor screenModule = remoteControlSession.screenModule;
                    if (screenModule != null) {
                        screenModule.displayParams = properties.getInt(EventParam.EPARAM_STREAM_ID);
                    }
                }
                break;
            case 12:
                MultiTypeHolder holder12 = (MultiTypeHolder) this.payload_;
                type.getClass();
                properties.getClass();
                // Case 12 releases the secondary object through Releasable2, while the default
                // branch uses Releasable; both do nothing when it is null.
                if (holder12.secondary != null) {
                    ((Releasable2) holder12.secondary).release2();
                    return;
                }
                break;
            case 13:
                ChangeResolutionPreferenceViewModel viewModel = (ChangeResolutionPreferenceViewModel) this.payload_;
                type.getClass();
                properties.getClass();
                // Only resolution-change events are handled, by posting an ActionRunnable tagged 6
                // to the main executor; any other type is logged as a warning.
                if (type != EventType.EVENT_RESOLUTION_CHANGE) {
                    Logger3.INSTANCE.warn("TVChangeResolutionPreferenceViewModel", "Unexpected EventType " + type.name());
                    return;
                } else {
                    TaskExecutor.MAIN.execute(new ActionRunnable(viewModel, (byte) 6));
                    return;
                }
            default:
                // Reached for every kind outside 0 to 13.
                MultiTypeHolder holder = (MultiTypeHolder) this.payload_;
                type.getClass();
                properties.getClass();
                if (holder.secondary != null) {
                    ((Releasable) holder.secondary).release();
                    return;
                }
                break;
        }
    }
}
