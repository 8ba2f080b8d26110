/*
 * Android view model behind the remote-control client activity: it turns activity lifecycle calls,
 * key and touch input and UI toggles into calls on the session controller, the screen module, the
 * event hub and the native shortcut and commercial-use view models. The visibility of the overlay
 * view, the soft keyboard and the waiting room is held in MutableFlag live values. UI methods flip
 * these flags, and onWindowResume reads them back to restore the screen. The activity is reached
 * only through the weak reference set by attachActivity, so every UI step first checks that the
 * reference and the activity still exist. Listeners registered in onActivityStart2 are removed in
 * unregisterListeners, and the observer added in the constructor is removed in onCleared, so those
 * calls must pair up.
 */
package app.core;

import android.app.Activity;
import android.graphics.PointF;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LiveData;

import com.ixnevan.remotecontrollib.gui.ClientViewOpenGL;
import com.ixnevan.remotecontrollib.gui.KeyboardInputView;
import com.ixnevan.remotecontrollib.swig.ICommercialUseViewModel;
import com.ixnevan.remotecontrollib.swig.ICommercialUseViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.IPredefinedShortcutsViewModel;
import com.ixnevan.remotecontrollib.swig.IPredefinedShortcutsViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvclientstatistics.ISessionStatisticsSender;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class RcClientActivityViewModel extends CloseableHolder implements ActivityPanel, RemoteViewCallbacks, RcActivityCallbacks {

    public final Host sessionHolder;
    public final MultiTypeHolder inputContext;
    public final kotlinx.coroutines.flow.MutableStateFlow stateStore;
    public final EventHub eventHub;
    public final MultiWrapper keyHandler;
    public final MultiWrapper remoteSettings;
    public final ComputerConnector sessionState;
    public final ICommercialUseViewModel commercialUse;
    public final MemoryUseManager keepAwake;
    public final IPredefinedShortcutsViewModel shortcuts;
    public final ComputerAlertsController touchSettings;
    public final TvClipboard audioController;

    /**
     * Starts empty; onConnectionEndByUser publishes the pending ShortCutInfo here, and
     * getStatusLiveData exposes it.
     */
    public final MutableFlag connectionInfo;
    public final LiveDataObserver liveDataObserver;
    /**
     * Starts TRUE and stays so until showWaitingRoom posts FALSE; getWaitingRoomLiveData exposes
     * it.
     */
    public final MutableFlag waitingRoomVisible;
    /**
     * Set by showSoftKeyboard and cleared by hideSoftKeyboard; onWindowResume uses it to decide
     * whether to restore the keyboard.
     */
    public final MutableFlag keyboardVisible;
    /**
     * Set by showRemoteView and cleared by hideViewOverlay. showRemoteView clears the keyboard
     * flag first and showSoftKeyboard clears this one first, so neither path leaves both flags
     * TRUE.
     */
    public final MutableFlag viewVisible;
    /**
     * Built in the constructor from viewVisible and keyboardVisible, so it follows changes to
     * either flag.
     */
    public final CombinedLiveData combinedVisibility;

    public final RemoteClientEventListener lowMemoryListener;
    public final RemoteClientEventListener softKeyboardHiddenListener;
    public final RemoteClientEventListener softKeyboardShownListener;
    public final RemoteClientEventListener inputChangedListener;
    /**
     * Stays null until showWaitingRoom finds a remote screen; while it is null, handleMotionEvent
     * ignores events and returns false.
     */
    public ValueWrapper2 inputHandler;
    /**
     * Stored by setPendingConnection and handed to connectionInfo once, when the user ends the
     * connection.
     */
    public ShortCutInfo pendingConnection;
    /**
     * Weak so that this view model does not keep a finished activity alive; every reader checks
     * both the reference and its referent for null.
     */
    public WeakReference activityRef;
    /**
     * Set TRUE by markSessionPaused and onSessionFinished; setControlsEnabled stores the inverse
     * of its argument.
     */
    public boolean reportShortcutUsed;
    /**
     * Image or mouse zoom controller chosen by setupInputHandlers; the orientation methods read
     * and restore its zoom.
     */
    public ActionTarget zoomMouseHandler;
    /**
     * Zoom as a fraction of the handler's min-to-max range, saved by setScreenOrientation and
     * written back by onOrientationChanged.
     */
    public float zoomLevel;
    /**
     * Last orientation seen; a stored 0 makes onOrientationChanged skip restoring the zoom.
     */
    public int screenRotation;
    public InputMethodCallback listener;

    public RcClientActivityViewModel(Host sessionHolder, MultiTypeHolder inputContext, kotlinx.coroutines.flow.MutableStateFlow stateStore, EventHub eventHub, MultiWrapper keyHandler, MultiWrapper remoteSettings,
            ComputerConnector sessionState, ICommercialUseViewModel commercialUse, MemoryUseManager keepAwake, IPredefinedShortcutsViewModel shortcuts, ComputerAlertsController touchSettings, TvClipboard audioController) {
        super();

        // getClass() on a null argument throws NullPointerException, so sessionHolder, stateStore,
        // eventHub, keepAwake, touchSettings and audioController fail here at construction rather
        // than at first use.
        sessionHolder.getClass();
        this.sessionHolder = sessionHolder;
        this.inputContext = inputContext;
        stateStore.getClass();
        this.stateStore = stateStore;
        eventHub.getClass();
        this.eventHub = eventHub;
        this.keyHandler = keyHandler;
        this.remoteSettings = remoteSettings;
        this.sessionState = sessionState;
        this.commercialUse = commercialUse;
        keepAwake.getClass();
        this.keepAwake = keepAwake;
        this.shortcuts = shortcuts;
        touchSettings.getClass();
        this.touchSettings = touchSettings;
        audioController.getClass();
        this.audioController = audioController;

        // internal
        this.connectionInfo = new MutableFlag();
        this.liveDataObserver = new LiveDataObserver(this, (byte) 14);
        this.waitingRoomVisible = new MutableFlag(Boolean.TRUE);
        this.keyboardVisible = new MutableFlag(Boolean.FALSE);
        this.viewVisible = new MutableFlag(Boolean.FALSE);

        this.combinedVisibility = PermissionRequestor.combineFlags(viewVisible, keyboardVisible);

        // observeForever has no lifecycle owner, so this observer stays attached until the
        // removeObserver call in onCleared.
        EventSubscription subscription = (EventSubscription) ((ConnectionRequestBinding) inputContext.primary).subscription;
        subscription.observeForever(liveDataObserver);

        // Each listener gets its own byte tag. onActivityStart2 registers them for low memory,
        // keyboard hidden, keyboard shown and settings changed, and unregisterListeners removes
        // all four.
        this.lowMemoryListener = new RemoteClientEventListener(this, (byte) 0);
        this.softKeyboardHiddenListener = new RemoteClientEventListener(this, (byte) 1);
        this.softKeyboardShownListener = new RemoteClientEventListener(this, (byte) 2);
        this.inputChangedListener = new RemoteClientEventListener(this, (byte) 3);
    }

    @Override
    public final void reportShortcutUsed() {
        IPredefinedShortcutsViewModel viewModel = this.shortcuts;
        // Passes the native pointer and the Java object to the SWIG JNI bridge with event code 6.
        IPredefinedShortcutsViewModelSWIGJNI.IPredefinedShortcutsViewModel_ReportEvent(viewModel.swigCPtr, viewModel, 6);
    }

    @Override
    public final void resetZoomControl(ClientViewOpenGL gl) {
        gl.getClass();
        // Does nothing when the view has no zoom control.
        PathSink control = gl.getZoomControl();
        if (control != null) {
            control.close();
        }
    }

    @Override
    public final boolean handleMotionEvent(MotionEvent event) {
        ValueWrapper2 handler = this.inputHandler;
        if (handler == null) {
            return false;
        }
        // Coordinates are scaled by 50 before the remote pointer moves. For example, getX 0.4 and
        // getY -0.2 give moveBy(20, -10). A click with argument 1 is sent only on ACTION_DOWN, and
        // any event counts as consumed once a handler exists.
        MouseInputHandler2 mouse = handler.value;
        float x = event.getX() * 50.0f;
        float y = event.getY() * 50.0f;
        mouse.moveBy(x, y);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mouse.sendClick(1);
        }
        return true;
    }

    @Override
    public final void showRemoteView() {
        // The keyboard is hidden first so it is not shown together with the overlay. Then the
        // controls are hidden, the overlay is made visible and viewVisible is set, which also
        // updates combinedVisibility.
        hideSoftKeyboard();
        Reference wr = this.activityRef;
        if (wr != null) {
            RCClientActivity activity = (RCClientActivity) wr.get();
            if (activity != null) {
                activity.hideControls();
            }
        }
        Reference wr2 = this.activityRef;
        if (wr2 != null) {
            RCClientActivity activity2 = (RCClientActivity) wr2.get();
            if (activity2 != null) {
                View view = activity2.overlayView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
        MutableFlag live2 = this.viewVisible;
        live2.setValue(Boolean.TRUE);
    }

    @Override
    public final void scheduleHideKeyboardView() {
        LiveData view = this.viewVisible;
        // Acts only while the overlay is flagged visible: it hides the overlay, then posts the
        // delayed task after 100 ms.
        if (EqualityUtils.areEqual(view.getValue(), Boolean.TRUE)) {
            hideViewOverlay();
            postDelayed2(100L);
        }
    }

    @Override
    public final void attachSessionListener() {
        RemoteControlSession cl = (RemoteControlSession) this.sessionHolder;
        // Registers this view model as the screen module's client view; if no screen module exists
        // yet, nothing is registered.
        ScreenCommandProcessor curModule = cl.screenModule;
        if (curModule != null) {
            curModule.clientView = this;
        }
    }

    @Override
    public final void markSessionPaused() {
        Reference wr = this.activityRef;
        if (wr != null) {
            RCClientActivity activity = (RCClientActivity) wr.get();
            if (activity != null) {
                activity.hideControls();
            }
        }
        this.reportShortcutUsed = true;
    }

    @Override
    public final CombinedLiveData getCombinedVisibility() {
        return this.combinedVisibility;
    }

    @Override
    public final void onDisconnectRequested(DisconnectCallback callback) {
        SessionController controller = (SessionController) this.sessionHolder;
        // Ends the session with reason ByUser before finishing the activity; the optional callback
        // runs after both steps.
        controller.session.endSession(controller, SessionEndReason.ByUser);
        closeActivity();
        if (callback != null) {
            callback.onDisconnected();
        }
    }

    @Override
    public final void scheduleDelayedAction() {
        postDelayed2(3000L);
    }

    @Override
    public final void showSoftKeyboard() {
        // Hides the overlay first, mirroring showRemoteView, so only the keyboard flag is TRUE
        // after this call.
        hideViewOverlay();
        Reference wr = this.activityRef;
        if (wr != null) {
            RCClientActivity activity = (RCClientActivity) wr.get();
            if (activity != null) {
                activity.hideControls();
            }
        }
        Reference wr2 = this.activityRef;
        if (wr2 != null) {
            RCClientActivity activity2 = (RCClientActivity) wr2.get();
            if (activity2 != null) {
                KeyboardInputView editText = (KeyboardInputView) activity2.findViewById(R.id.DummyKeyboardEdit);
                InputMethodManager imm = activity2.getSystemService(InputMethodManager.class);
                if (imm != null) {
                    // findViewById returns null if the layout has no DummyKeyboardEdit view, and
                    // this check then throws.
                    editText.getClass();
                    // From API 33 the call passes flag 0; earlier versions pass 2, which is
                    // InputMethodManager.SHOW_FORCED and is deprecated from API 33.
                    // keyboardVisible is set below even if the activity or the input manager is
                    // gone.
                    if (Build.VERSION.SDK_INT >= 33) {
                        imm.showSoftInput(editText, 0);
                    } else {
                        imm.showSoftInput(editText, 2);
                    }
                }
            }
        }
        MutableFlag live2 = this.keyboardVisible;
        live2.setValue(Boolean.TRUE);
    }

    @Override
    public final void setControlsEnabled(boolean enabled) {
        // Enabling controls schedules the 3000 ms delayed task through scheduleHide; disabling
        // them only records the flag.
        this.reportShortcutUsed = !enabled;
        if (enabled) {
            scheduleHide();
        }
        if (enabled && Build.VERSION.SDK_INT >= 29) {
            TvClipboard clipboard = this.audioController;
            // On API 29 and later, enabling writes the clipboard's current text back through
            // setText with the flag true.
            clipboard.setText(clipboard.readText(), true);
        }
    }

    @Override
    public final void onTouchInteraction() {
        ComputerConnector t = this.sessionState;
        // Only a RemoteSessionConnector starts a pending activity; any other connector type is
        // ignored.
        if (t instanceof RemoteSessionConnector) {
            ((SessionManager) (RemoteSessionConnector) t).startPendingActivity();
        }
    }

    @Override
    public final void postMainAction() {
        // Runs the task with tag 0 on the main dispatcher, not inline.
        ThreadDispatcher.MAIN.execute(new LowMemoryWarningTask(this, (byte) 0));
    }

    @Override
    public final void setScreenOrientation(int orientation) {
        ActionTarget handler = this.zoomMouseHandler;
        if (handler == null) {
            handler = null;
        }
        if (handler != null) {
            float currentZoom = ((ViewportState) handler.viewport.getValue()).zoom;
            float minZoom = handler.minZoom;
            // Maps the current zoom into 0..1 of the handler's range. For example, min 1, max 5
            // and current 3 give (3 - 1) / (5 - 1) = 0.5.
            this.zoomLevel = (currentZoom - minZoom) / (handler.maxZoom - minZoom);
        }
        this.screenRotation = orientation;
    }

    @Override
    public final void onKeyboardToggle() {
        LiveData kb = this.keyboardVisible;
        // Only hides a visible keyboard; this method never shows it.
        if (EqualityUtils.areEqual(kb.getValue(), Boolean.TRUE)) {
            hideSoftKeyboard();
            postDelayed2(100L);
        }
    }

    @Override
    public final void onSessionFinished() {
        this.reportShortcutUsed = true;
    }

    @Override
    public final void onCleared() {
        // Detaches the observer added in the constructor. Without this the binding's subscription
        // keeps referencing this view model.
        EventSubscription subscription = (EventSubscription) ((ConnectionRequestBinding) this.inputContext.primary).subscription;
        subscription.removeObserver(this.liveDataObserver);
        // Clears the gesture detector on the session's input sender so it no longer refers to this
        // screen's handlers.
        SessionKeyboard info = getSessionInfo();
        if (info != null) {
            SessionInputSender sender = (SessionInputSender) info;
            sender.gestureDetector = null;
        }
        // commercialUse may be null and is checked; shortcuts is released unconditionally.
        ICommercialUseViewModel viewModel = this.commercialUse;
        if (viewModel != null) {
            viewModel.release();
        }
        this.shortcuts.release();
    }

    public final void postDelayed2(long delayMs) {
        // Delayed posting is skipped on API levels 31 and 32.
        int sdk = Build.VERSION.SDK_INT;
        // Each call makes a new main-looper Handler, so earlier posts are not cancelled and
        // several tasks can be pending at once. Callers use 100 ms after hiding UI and 3000 ms
        // from scheduleHide and scheduleDelayedAction.
        if (sdk != 31 && sdk != 32) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new LowMemoryWarningTask(this, (byte) 2), delayMs);
        }
    }

    @Override
    public final void onSessionPause() {
        Logger3.info("RcClientActivityViewModel", "onPause");
        // Announces the pause through the event hub; listeners registered for EVENT_SESSION_PAUSE
        // react to it.
        EventHub.triggerEvent(this.eventHub, EventType.EVENT_SESSION_PAUSE);
    }

    public final void hideSoftKeyboard() {
        MutableFlag live = this.keyboardVisible;
        // Acts only while the flag is TRUE. The flag is cleared even if the activity is already
        // gone, so onWindowResume will not try to restore the keyboard.
        if (EqualityUtils.areEqual(live.getValue(), Boolean.TRUE)) {
            Reference wr = this.activityRef;
            if (wr != null) {
                RCClientActivity activity = (RCClientActivity) wr.get();
                if (activity != null) {
                    activity.hideSoftKeyboard();
                }
            }
            live.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final void onActivityStart2() {
        SessionController controller = (SessionController) this.sessionHolder;
        LicenseWarning state = controller.licenseWarning;
        // Reads and then resets the warning to Undefined, so a given warning triggers its dialog
        // at most once.
        controller.licenseWarning = LicenseWarning.Undefined;

        int ordinal = state.ordinal();
        // Ordinal 2 shows the commercial-use notice and reports dialog type 0; ordinal 3 shows the
        // warning and reports type 1. Other ordinals show nothing.
        boolean isCommercialDialog = (ordinal == 2) || (ordinal == 3);

        ICommercialUseViewModel viewModel = this.commercialUse;
        if (isCommercialDialog) {
            Reference wr;
            if (ordinal == 2) {
                wr = this.activityRef;
                if (wr != null) {
                    // The native report happens whenever the weak reference exists, even if the
                    // activity it points to has been collected.
                    if (viewModel != null) {
                        ICommercialUseViewModelSWIGJNI.ICommercialUseViewModel_ReportCommercialUseDialog(viewModel.nativePtr, viewModel, 0);
                    }
                    RCClientActivity activity = (RCClientActivity) wr.get();
                    if (activity != null) {
                        activity.showCommercialUseNotice();
                    }
                }
            } else if (ordinal == 3) {
                wr = this.activityRef;
                if (wr != null) {
                    if (viewModel != null) {
                        ICommercialUseViewModelSWIGJNI.ICommercialUseViewModel_ReportCommercialUseDialog(viewModel.nativePtr, viewModel, 1);
                    }
                    RCClientActivity activity = (RCClientActivity) wr.get();
                    if (activity != null) {
                        activity.showCommercialUseWarning();
                    }
                }
            }
        }

        EventHub hub = this.eventHub;
        EventType type = EventType.EVENT_SOFT_KEYBOARD_SHOWN;
        RemoteClientEventListener shown = this.softKeyboardShownListener;
        // A failed registration is only logged; start-up continues, and that event is not
        // delivered.
        if (!hub.registerListener(type, shown)) {
            Logger3.error("RcClientActivityViewModel", "onActivityStart(): register SoftkeyboardShown event failed");
        }
        EventType type2 = EventType.EVENT_SOFT_KEYBOARD_HIDDEN;
        RemoteClientEventListener hidden = this.softKeyboardHiddenListener;
        if (!hub.registerListener(type2, hidden)) {
            Logger3.error("RcClientActivityViewModel", "onActivityStart(): register SoftkeyboardHidden event failed");
        }
        EventType type3 = EventType.EVENT_LOW_ON_MEMORY;
        RemoteClientEventListener lowMemory = this.lowMemoryListener;
        if (!hub.registerListener(type3, lowMemory)) {
            Logger3.error("RcClientActivityViewModel", "register OnLowMemory event failed");
        }
        // Tells the remote side that the desktop panel is visible; unregisterListeners sends the
        // hidden state.
        setSendHiddenState(false);
        Logger3.info("RcClientActivityViewModel", "init done");
        MemoryUseManager k = this.keepAwake;
        k.logMemoryInfo();
        // k(true) after logging memory; unregisterListeners undoes this with k(false) and logs
        // after it, in reverse order.
        k.k(true);

        EventType type4 = EventType.EVENT_SETTINGS_CHANGED;
        RemoteClientEventListener changed = this.inputChangedListener;
        if (!hub.registerListener(type4, changed)) {
            Logger3.error("RcClientActivityViewModel", "registerInputChangeListener(): register InputChanged event failed");
        }
    }

    @Override
    public final void onConnectionEndByUser() {
        Logger3.info("RcClientActivityViewModel", "connection end triggered by user");
        SessionController controller = (SessionController) this.sessionHolder;
        // The session ends before the activity finishes, and only then is the pending connection
        // published.
        controller.session.endSession(controller, SessionEndReason.ByUser);
        closeActivity();
        // The pending connection is cleared after publishing, so a second call publishes nothing
        // new.
        ShortCutInfo shortcut = this.pendingConnection;
        if (shortcut != null) {
            MutableFlag live = this.connectionInfo;
            live.setValue(shortcut);
            this.pendingConnection = null;
        }
    }

    public final void hideViewOverlay() {
        MutableFlag live = this.viewVisible;
        // Acts only while viewVisible is TRUE; the flag is cleared even when the activity or its
        // overlay view is gone.
        if (EqualityUtils.areEqual(live.getValue(), Boolean.TRUE)) {
            Reference wr = this.activityRef;
            if (wr != null) {
                RCClientActivity activity = (RCClientActivity) wr.get();
                if (activity != null) {
                    View view = activity.overlayView;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
            }
            live.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final boolean isSessionReady() {
        ComputerConnector connector;
        connector = this.sessionState;
        // Casts without checking, so sessionState must be a SessionManager here. The session is
        // ready only with a transport and the running flag set.
        SessionManager manager = (SessionManager) connector;
        return manager.transport != null && manager.sessionRunning.get();
    }

    public final void setSendHiddenState(boolean hidden) {
        RemoteControlSession cl = (RemoteControlSession) this.sessionHolder;
        ScreenCommandProcessor module = cl.screenModule;
        // Needs a screen module with a non-zero displayParams stream id; otherwise nothing is
        // sent, and a zero id is logged as an error.
        if (module == null) {
            return;
        }
        if (module.displayParams == 0) {
            Logger3.error("ClientModuleScreen", "Unknown streamId");
            return;
        }
        CommandType type = CommandType.TVCmdDesktopPanelChange;
        KnownStreams stream = KnownStreams.DefaultStream_Misc;
        // Builds a TVCmdDesktopPanelChange command on the Misc stream and sets the stream id and a
        // Hidden byte of 1 or 0.
        Command command = BuilderUtils.createStreamSession(stream, type, stream);
        command.setParam(CommandParameter.StreamID, module.displayParams);
        command.setByteParam(CommandParameter.Hidden, (byte) (hidden ? 1 : 0));
        module.remoteSession.send(command, true);
    }

    public final void closeActivity() {
        Reference wr = this.activityRef;
        if (wr != null) {
            // finish() only asks the activity to close; callers keep running after this returns.
            Activity activity = (RCClientActivity) wr.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public final SessionKeyboard getSessionInfo() {
        RemoteControlSession cl = (RemoteControlSession) this.sessionHolder;
        ScreenCommandProcessor srm = cl.screenModule;
        // Returns null while the session has no screen module.
        return srm != null ? srm.sessionHolder : null;
    }

    @Override
    public final void unregisterListeners() {
        // Sends the hidden state before removing listeners, mirroring onActivityStart2. Failures
        // to unregister are only logged.
        setSendHiddenState(true);
        EventHub hub = this.eventHub;
        RemoteClientEventListener lowMem = this.lowMemoryListener;
        if (!hub.unregisterListener(lowMem)) {
            Logger3.error("RcClientActivityViewModel", "unregister OnLowMemory event failed");
        }
        if (!hub.unregisterListener(this.softKeyboardHiddenListener)) {
            Logger3.error("RcClientActivityViewModel", "unregister SoftkeyboardHidden event failed");
        }
        if (!hub.unregisterListener(this.softKeyboardShownListener)) {
            Logger3.error("RcClientActivityViewModel", "unregister SoftKeyboardShown event failed");
        }
        if (!hub.unregisterListener(this.inputChangedListener)) {
            Logger3.error("RcClientActivityViewModel", "unregisterInputChangeListener(): could not unregister InputChanged listener");
        }
        MemoryUseManager k = this.keepAwake;
        k.k(false);
        k.logMemoryInfo();
    }

    @Override
    public final void onSessionClosed() {
        // Hands the activity-closed action to the session controller; this method does not finish
        // the activity itself.
        SessionAction action = SessionAction.ACTION_SESSION_ACTIVITY_CLOSED;
        ((SessionController) this.sessionHolder).handleAction(action);
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        RemoteControlSession sp = (RemoteControlSession) this.sessionHolder;
        ScreenCommandProcessor screenModule = sp.screenModule;
        // Once the screen module's display is initialized, a rotation runs showWaitingRoom again,
        // rebuilding the input handler and the key forwarder.
        if (screenModule != null && screenModule.displayInitialized) {
            showWaitingRoom();
        }
        int i = this.screenRotation;
        // The saved zoom fraction is restored only when an earlier rotation was recorded and
        // differs. For example, going from 1 to 3 restores it, while going from 3 to 3 or starting
        // from 0 does not.
        if (i != 0 && i != orientation) {
            ActionTarget mouse = this.zoomMouseHandler;
            ActionTarget target = mouse != null ? mouse : null;
            if (target != null) {
                target.zoomLevel = this.zoomLevel;
            }
        }
        this.screenRotation = orientation;
    }

    @Override
    public final void sendRemoteReboot(MultiDispatcher dispatcher) {
        MultiWrapper mw = this.remoteSettings;
        // The reboot command is sent only while the router reports remote reboot as available.
        if (EqualityUtils.areEqual(((SessionController) (Host) mw.target).messageRouter.remoteRebootAvailable.getValue(), Boolean.TRUE)) {
            RemoteSettings settings = ((SessionController) (Host) mw.target).participantHandler;
            settings.getClass();
            Logger3.info("RemoteSettings", " send remote reboot ");
            CommandType create = CommandType.TVCmdRemoteReboot;
            SessionController holder = settings.sessionHost;
            ParticipantIdentifier mpID = holder.participantManager.getIdentifier();
            Command dp = new Command(create);
            KnownStreams mpInfo = KnownStreams.PrivateStream;
            dp.setStream(mpInfo);
            dp.setParticipant(mpID);
            // Sends TVCmdRemoteReboot on the private stream to the current participant;
            // RemoteRebootUsed is recorded in the statistics only if the send returned true.
            boolean send = holder.send(dp, true);
            if (send) {
                holder.session.statistics.report(ISessionStatisticsSender.SessionStatisticsInfoType.RemoteRebootUsed, true);
            }
        }
        // The quick-action event is reported whether or not a reboot was sent.
        dispatcher.reportQuickActionEvent();
    }

    @Override
    public final void onWindowResume(Window window) {
        Logger3.info("RcClientActivityViewModel", "onResume");
        boolean isRunning = ((SessionManager) this.sessionState).sessionRunning.get();
        // Without a running session the activity is finished, but the rest of this method still
        // runs, because finish does not stop it.
        if (!isRunning) {
            Logger3.error("RcClientActivityViewModel", "onResume(): no session running");
            closeActivity();
        }
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, which keeps the screen on while
        // this window is showing.
        window.addFlags(128);
        EventType type = EventType.EVENT_SESSION_RESUME;
        EventHub.triggerEvent(this.eventHub, type);

        Reference wr = this.activityRef;
        if (wr != null) {
            RCClientActivity activity = (RCClientActivity) wr.get();
            if (activity != null) {
                activity.restoreUi();
            }
        }
        MutableFlag kb = this.keyboardVisible;
        Object kbValue = kb.getValue();
        boolean kbShown = EqualityUtils.areEqual(kbValue, Boolean.TRUE);
        // The keyboard takes priority: the overlay view is restored only when the keyboard flag is
        // not TRUE.
        if (kbShown) {
            Reference wr2 = this.activityRef;
            if (wr2 != null) {
                RCClientActivity activity = (RCClientActivity) wr2.get();
                if (activity != null) {
                    activity.restoreSoftKeyboard();
                }
            }
        } else {
            MutableFlag view = this.viewVisible;
            Object viewValue = view.getValue();
            boolean viewShown = EqualityUtils.areEqual(viewValue, Boolean.TRUE);
            if (viewShown) {
                Reference wr3 = this.activityRef;
                if (wr3 != null) {
                    RCClientActivity activity = (RCClientActivity) wr3.get();
                    if (activity != null) {
                        activity.restoreOverlayView();
                    }
                }
            }
        }
    }

    @Override
    public final void setPendingConnection(String accountId, long managementId, boolean isIncoming, String connectionCode, long timestamp) {
        // Replaces any earlier pending connection; only the latest one is published by
        // onConnectionEndByUser.
        this.pendingConnection = new ShortCutInfo(accountId, managementId, isIncoming, connectionCode, timestamp);
    }

    @Override
    public final void onContactInitiated() {
        ICommercialUseViewModel viewModel = this.commercialUse;
        if (viewModel != null) {
            // Reports the contact with code 1 when a native view model exists, then opens the
            // contact screen if the activity is still alive.
            ICommercialUseViewModelSWIGJNI.ICommercialUseViewModel_ReportCommercialUseContactInitiated(viewModel.nativePtr, viewModel, 1);
        }
        Reference wr = this.activityRef;
        if (wr != null) {
            RCClientActivity activity = (RCClientActivity) wr.get();
            if (activity != null) {
                activity.openCommercialUseContact();
            }
        }
    }

    @Override
    public final void showWaitingRoom() {
        Logger3.info("RcClientActivityViewModel", "show waiting room false");
        Host cl = this.sessionHolder;
        RemoteControlSession controller = (RemoteControlSession) cl;
        // Without a remote screen, inputHandler keeps its previous value, which may still be null.
        MouseInputHandler2 screen = controller.getRemoteScreen();
        if (screen != null) {
            this.inputHandler = new ValueWrapper2(screen);
        }
        KeyEventForwarder forwarder = new KeyEventForwarder(cl);
        MultiWrapper kh = this.keyHandler;
        // A new forwarder replaces whatever setInputCallback installed earlier.
        kh.target = forwarder;
        MutableFlag live = this.waitingRoomVisible;
        // postValue is used instead of setValue, so this may run off the main thread; the change
        // is applied later on the main thread.
        live.postValue(Boolean.FALSE);
        ThreadDispatcher.MAIN.execute(new LowMemoryWarningTask(this, (byte) 1));
    }

    @Override
    public final MutableFlag getStatusLiveData() {
        return this.connectionInfo;
    }

    @Override
    public final MutableFlag getWaitingRoomLiveData() {
        return this.waitingRoomVisible;
    }

    @Override
    public final void setInputCallback(KeyEventForwarder callback) {
        MultiWrapper kh = this.keyHandler;
        // Replaces the key handler's target. onKeyMultiple checks this target, and onKeyDown and
        // onKeyUp go through the key handler that holds it.
        kh.target = callback;
    }

    @Override
    public final void releaseResources() {
        CoroutineUtils.release();
    }

    @Override
    public final void setupInputHandlers(ClientViewOpenGL gl) {
        // Rebuilds the whole zoom, gesture and touch chain for the current control mode. The old
        // handlers are torn down first, and their viewport and pointer position carry over into
        // the new ones.
        gl.getClass();

        MultiTypeHolder input = this.inputContext;
        input.getClass();
        ConnectionRequestBinding binding = (ConnectionRequestBinding) input.primary;

        // Captures the old viewport before reset, because reset would lose it; restoreState later
        // hands it to the new handler.
        PathSink path = (PathSink) binding.zoomHandler;
        MouseInputHandler externalHandler = null;
        ViewportState viewport;
        if (path != null) {
            ActionTarget action = (ActionTarget) path;
            viewport = (ViewportState) action.viewport.getValue();
            action.reset();
        } else {
            viewport = null;
        }
        binding.zoomHandler = null;

        ZoomController previous = (ZoomController) binding.zoomController;
        ClientStateFlow sf;
        ClientState state;
        PointF pos;
        // The pointer position is taken from the old controller's state before that controller is
        // released, because afterwards it would be gone.
        if (previous != null && (sf = previous.stateFlow) != null && (state = (ClientState) sf.getValue()) != null) {
            pos = state.position;
        } else {
            pos = null;
        }
        // Old controllers are released or destroyed and their fields nulled, so stale handlers get
        // no further events.
        ZoomController oldController = (ZoomController) binding.zoomController;
        if (oldController != null) {
            oldController.release();
        }
        binding.zoomController = null;

        TouchController oldTouch = (TouchController) binding.touchController;
        if (oldTouch != null) {
            oldTouch.destroy();
        }
        binding.touchController = null;

        ActionTarget mouseHandler;
        // isInputActive picks DirectTouch (image zoom, base gesture detector, direct-touch
        // listener) or Mouse (mouse zoom, mouse gesture detector, multi-touch listener). It is
        // called several times below, so it must not change during this method.
        if (input.isInputActive()) {
            Logger3.info("RcClientActivityViewModel", "setMouseAndZoomListeners(): setup ControlMode: DirectTouch");
            ScaleTracker tracker = new ScaleTracker(((SessionController) this.sessionHolder).participantHandler, this.eventHub, this.touchSettings);
            mouseHandler = new ImageZoomController(tracker);
        } else {
            Logger3.info("RcClientActivityViewModel", "setMouseAndZoomListeners(): setup ControlMode: Mouse");
            ScaleTracker tracker = new ScaleTracker(((SessionController) this.sessionHolder).participantHandler, this.eventHub, this.touchSettings);
            mouseHandler = new MouseZoomController(tracker);
        }
        this.zoomMouseHandler = mouseHandler;

        ContainerHolder holder = new ContainerHolder(((SessionController) this.sessionHolder).participantHandler, this.eventHub);
        ZoomController controller;
        if (input.isInputActive()) {
            controller = new BaseGestureDetector(holder);
            // In DirectTouch mode the gesture detector starts disabled; the mouse-mode detector
            // keeps its default state.
            controller.setEnabledState(false);
        } else {
            controller = new MouseGestureDetector(holder);
        }
        TouchController touchController;
        if (input.isInputActive()) {
            touchController = new RemoteDirectTouchListener(this.touchSettings);
        } else {
            touchController = new MultiTouchListener(this.touchSettings);
        }
        ClientStateFlow clientState = controller.stateFlow;
        // The zoom handler and the GL view share the controller's state flow, so pointer state has
        // one source.
        mouseHandler.stateSource = clientState;

        float aspectRatio = gl.getAspectQuotient();
        mouseHandler.setAspectQuotient(aspectRatio);

        RemoteControlSession cl = (RemoteControlSession) (Host) binding.hostRef;
        MouseInputHandler2 screen = cl.getRemoteScreen();
        if (screen != null) {
            // Cancels the previous cursor job before launching a new one, so only one job follows
            // the state flow per screen.
            kotlinx.coroutines.Job cursor = screen.cursorLoader;
            if (cursor != null) {
                cursor.cancel(null);
            }
            screen.cursorLoader = CoroutineUtils.launch(screen.participantIds, null, null, new CoroutineTask2(clientState, screen, null, (byte) 6), 3);
            controller.scrollListener = screen;
        } else {
            Logger3.error("RcInputMethodUIModel", "mouse already freed");
        }

        // The view and bitmap dimensions bound here give the controller zoom and scroll bounds and
        // the zoom handler its sizes.
        DimensionSource clientView = gl.getDimensionView();
        controller.setZoomBounds(clientView);
        mouseHandler.bindDimension(clientView);
        touchController.setViewportSource(clientView);

        DimensionSource bitmapView = gl.getDimensionBitmap();
        mouseHandler.bindBitmap(bitmapView);
        controller.scrollBounds = bitmapView;
        controller.setViewSource(mouseHandler);
        gl.setControlZoom(mouseHandler);
        gl.setMouseState(clientState);

        binding.zoomHandler = mouseHandler;
        binding.zoomController = controller;
        binding.touchController = touchController;
        // Runs only after the new handlers are stored in the binding, so the captured viewport and
        // position go to them and not to the released ones.
        binding.restoreState(viewport, pos);
        touchController.setViewportController(mouseHandler);
        touchController.setCallbacks(controller);
        gl.setOnTouchListener(touchController);

        // Mouse mode always gets a TouchInputState handler. Touch mode gets a MouseInputHandler,
        // or null if either binding field is missing.
        if (!input.isInputActive()) {
            Logger3.info("RcInputMethodUIModel", "External device support for mouse mode activated.");
            gl.setExternalMouseHandler(new TouchInputState(Objects.requireNonNull(gl.getContext()), (ZoomController) binding.zoomController));
        } else {
            PathSink currentZoom = (PathSink) binding.zoomHandler;
            ZoomController currentController;
            if (currentZoom != null && (currentController = (ZoomController) binding.zoomController) != null) {
                externalHandler = new MouseInputHandler(gl, currentZoom, currentController, (ComputerAlertsController) input.secondary);
                Logger3.info("RcInputMethodUIModel", "External device support for touch mode activated.");
            } else {
                Logger3.error("RcInputMethodUIModel", "External device handler could not be set.");
            }
            gl.setExternalMouseHandler(externalHandler);
        }

        // Redraws so the new handlers and restored viewport take effect on screen.
        gl.invalidateGui();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        MultiWrapper kh = this.keyHandler;
        return kh.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        MultiWrapper kh = this.keyHandler;
        // Does not forward the event; it only reports it as handled when the key handler has a
        // target.
        Object t = kh.target;
        return t != null;
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        MultiWrapper kh = this.keyHandler;
        return kh.onKeyUp(keyCode, event);
    }

    @Override
    public final boolean isKeyboardVisible() {
        MutableFlag field = this.keyboardVisible;
        return EqualityUtils.areEqual(field.getValue(), Boolean.TRUE);
    }

    @Override
    public final void setListener(InputMethodCallback callback) {
        this.listener = callback;
    }

    @Override
    public final void scheduleHide() {
        postDelayed2(3000L);
    }

    @Override
    public final boolean isViewVisible() {
        MutableFlag live = this.viewVisible;
        return EqualityUtils.areEqual(live.getValue(), Boolean.TRUE);
    }

    @Override
    public final InputMethodCallback getListener() {
        return this.listener;
    }

    @Override
    public final void attachActivity(RCClientActivity activity) {
        // Replaces any earlier reference. The view model stays usable after the activity is
        // collected, because readers skip UI work when get() returns null.
        this.activityRef = new WeakReference(activity);
    }
}
