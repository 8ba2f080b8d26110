/*
 * Presenter for a remote-control session screen that wraps six native view models reached through
 * SWIG JNI calls and exposes their state as live data to client activities. Activities are held as
 * weak references, and each notification loop skips those already collected. bindRenderer wires
 * the OpenGL client view to a zoom detector, a touch reporter and a mouse controller that share
 * one mouse-state flow, and starts coroutines that watch view and bitmap dimensions. onCleared
 * cancels those coroutines, disposes the controllers and releases the native view models. Key
 * events pass through a MultiWrapper to the forwarders registered with it.
 */
package app.core;

import android.content.SharedPreferences;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Window;

import androidx.lifecycle.LiveData;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.remotecontrollib.gui.ClientViewOpenGL;
import com.ixnevan.remotecontrollib.swig.ICommercialUseViewModel;
import com.ixnevan.remotecontrollib.swig.ICommercialUseViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenInformationViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenInformationViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenKeyboardViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenKeyboardViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenMouseViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenTouchViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteSupportSessionViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteSupportSessionViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.M2MClientActivity;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class RemoteSessionPresenter extends ViewModelBase implements RemoteControlView, RemoteViewCallbacks {
    /**
     * Set by the first stop() call, so the commercial-use check and report happen once per
     * presenter.
     */
    public boolean commercialUseReported;
    /**
     * Flipped by each resume() call and mirrored into surfaceHelper.passThrough.
     */
    public boolean mirrorEnabled;
    public final IRemoteSupportSessionViewModel sessionViewModel;
    public final IRemoteScreenInformationViewModel screenInfoViewModel;
    public final VoidSignalCallback screenInfoCallback;
    public final IRemoteScreenKeyboardViewModel keyboardViewModel;
    public final IRemoteScreenTouchViewModel touchViewModel;
    public final IRemoteScreenMouseViewModel mouseViewModel;
    public final ICommercialUseViewModel commercialUseViewModel;
    public final ComputerAlertsController settings;
    public final RemoteGestureController surfaceHelper;
    public final SharedPreferences preferences;
    public final EventHub eventHub;
    /**
     * Both controllers are null until bindRenderer runs, and they are null again after onCleared.
     */
    public ZoomGestureDetector zoomController;
    public PointerEventReporter touchController;
    public final ComputerConnector sessionState;
    public final MutableLiveState commercialUseState;
    public final RemoteViewCallbacks keyEventDelegate;
    public final MutableLiveState pausedState;
    /**
     * Weak references to client activities. WeakReference keeps identity equality, so adding the
     * same activity twice stores two entries.
     */
    public final LinkedHashSet activities;
    public final ts4 hasControlState;
    /**
     * Set by onConnectionChanged and published to commercialUseState once, by the next hideLoading
     * call.
     */
    public ShortCutInfo pendingSessionInfo;
    public final SessionInputSender inputProvider;
    public final LazyLiveData zoomHelpState;
    /**
     * Limits the zoom help to one showing per presenter, on top of the stored startup count.
     */
    public boolean zoomHelpShown;
    public final LazyLiveData sessionInfoState;
    /**
     * Coroutine jobs started by bindRenderer; cancelDimensionJobs ends them before a new bind and
     * in onCleared.
     */
    private rt3 viewDimensionJob;
    private rt3 bitmapDimensionJob;

    public RemoteSessionPresenter(final ComputerConnector sessionState, final IRemoteSupportSessionViewModel sessionViewModel, final IRemoteScreenInformationViewModel screenInfoViewModel, final IRemoteScreenKeyboardViewModel keyboardViewModel, final IRemoteScreenTouchViewModel touchViewModel, final IRemoteScreenMouseViewModel mouseViewModel, final ICommercialUseViewModel commercialUseViewModel, final ComputerAlertsController settings, final RemoteGestureController surfaceHelper, final SharedPreferences preferences, final EventHub eventHub) {
        super();
        final MultiWrapper keyEventDelegate = new MultiWrapper();
        // These getClass() calls throw NullPointerException early for a null settings, preferences
        // or event hub.
        settings.getClass();
        preferences.getClass();
        eventHub.getClass();
        this.sessionState = sessionState;
        this.sessionViewModel = sessionViewModel;
        this.screenInfoViewModel = screenInfoViewModel;
        this.keyboardViewModel = keyboardViewModel;
        this.touchViewModel = touchViewModel;
        this.mouseViewModel = mouseViewModel;
        this.commercialUseViewModel = commercialUseViewModel;
        this.settings = settings;
        this.surfaceHelper = surfaceHelper;
        this.preferences = preferences;
        this.eventHub = eventHub;
        this.keyEventDelegate = keyEventDelegate;
        // The session starts out marked as paused.
        this.pausedState = new MutableLiveState(Boolean.TRUE);
        this.activities = new LinkedHashSet();
        // The screen-information signal is routed to a ViewModelTask on this presenter; it is
        // connected in the last constructor step and disconnected in onCleared.
        this.screenInfoCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new ViewModelTask(this, (byte)0));
        // Control is possible only while the session allows control and keyboard input is allowed.
        final ts4 hasControlState = new ts4(Boolean.FALSE);
        final NativeLiveDataBool instance = NativeLiveDataBool.newInstance(IRemoteSupportSessionViewModelSWIGJNI.IRemoteSupportSessionViewModel_CanControl(sessionViewModel.swigCPtr, sessionViewModel), false);
        final NativeLiveDataBool instance2 = NativeLiveDataBool.newInstance(IRemoteScreenKeyboardViewModelSWIGJNI.IRemoteScreenKeyboardViewModel_IsInputAllowed(keyboardViewModel.swigCPtr, keyboardViewModel), false);
        // Each native source gets an observer that also holds the other source and the combined
        // state, so a change in either source can update the combined value.
        final BoolLiveDataSync observer = new BoolLiveDataSync(instance2, hasControlState, (byte)0);
        hasControlState.b(instance, new LambdaObserver(observer, (byte) 21));
        final BoolLiveDataSync observer2 = new BoolLiveDataSync(instance, hasControlState, (byte)1);
        hasControlState.b(instance2, new LambdaObserver(observer2, (byte) 21));
        this.hasControlState = hasControlState;
        // Keyboard input goes through a SessionInputSender wrapped around the keyboard view model;
        // getConnectionState returns it, and bindRenderer's key forwarder uses it.
        this.inputProvider = new SessionInputSender(new SessionHolder(keyboardViewModel, (byte)26));
        this.zoomHelpState = new LazyLiveData(new ViewModelTask(this, (byte)1));
        this.sessionInfoState = new LazyLiveData(new ViewModelTask(this, (byte)2));
        this.commercialUseState = new MutableLiveState();
        // Registration comes last, so every field is assigned before the native side can signal
        // through screenInfoCallback.
        IRemoteScreenInformationViewModelSWIGJNI.IRemoteScreenInformationViewModel_RegisterObserverScreenInformationChanged(screenInfoViewModel.swigCPtr, screenInfoViewModel, VoidSignalCallback.getCPtr(this.screenInfoCallback), this.screenInfoCallback);
    }

    @Override
    public final LiveData getLiveData() {
        // Exposes the combined can-control and input-allowed state built in the constructor.
        return this.hasControlState;
    }

    @Override
    public final LazyLiveData getSessionInfo() {
        return this.sessionInfoState;
    }

    @Override
    public final void attachActivity(final M2MClientActivity m2MClientActivity) {
        // Removes every stored reference for which the predicate built from this activity is true;
        // nothing is added here.
        final ActivityReferenceMatcher matcher = new ActivityReferenceMatcher(m2MClientActivity, (byte)1);
        this.activities.removeIf(new PredicateAdapter(matcher, (byte)1));
    }

    @Override
    public final void detachActivity(final M2MClientActivity m2MClientActivity) {
        // Only a weak reference is stored, so the set does not keep the activity alive.
        this.activities.add(new WeakReference(m2MClientActivity));
    }

    @Override
    public final void disconnect() {
        ConnectionControl.disconnect();
    }

    @Override
    public final void reconnect() {
        final ICommercialUseViewModel commercialUseViewModel = this.commercialUseViewModel;
        // Reports to the native commercial-use model with argument 1, then asks each live activity
        // to open the commercial-use contact.
        ICommercialUseViewModelSWIGJNI.ICommercialUseViewModel_ReportCommercialUseContactInitiated(commercialUseViewModel.nativePtr, commercialUseViewModel, 1);
        final Iterator<WeakReference> iterator = this.activities.iterator();
        while (iterator.hasNext()) {
            final M2MClientActivity m2MClientActivity = (M2MClientActivity) iterator.next().get();
            if (m2MClientActivity != null) {
                m2MClientActivity.openCommercialUseContact();
            }
        }
    }

    @Override
    public final void showKeyboard() {
        // The cast needs sessionState to be a SessionManager, otherwise it throws
        // ClassCastException; with no transport the call does nothing.
        final RemoteSessionBase transport = ((SessionManager)this.sessionState).transport;
        if (transport != null) {
            transport.onStateChanged(SessionEndReason.ByUser);
        }
    }

    @Override
    public final void showLoading() {
        // Notifies live activities of the unpause only when lq3.o accepts the paused state against
        // Boolean.FALSE.
        if (lq3.o(this.pausedState.getValue(), Boolean.FALSE)) {
            final Iterator<WeakReference> iterator = this.activities.iterator();
            while (iterator.hasNext()) {
                final M2MClientActivity m2MClientActivity = (M2MClientActivity) iterator.next().get();
                if (m2MClientActivity != null) {
                    m2MClientActivity.onSessionUnpaused();
                }
            }
        }
    }

    @Override
    public final void hideLoading() {
        final RemoteSessionBase transport = ((SessionManager)this.sessionState).transport;
        if (transport != null) {
            transport.onStateChanged(SessionEndReason.ByUser);
        }
        // The info from onConnectionChanged is published once and then cleared, so a repeated call
        // publishes nothing until new info arrives.
        final ShortCutInfo shortCutInfo = this.pendingSessionInfo;
        if (shortCutInfo != null) {
            this.commercialUseState.setValue(shortCutInfo);
            this.pendingSessionInfo = null;
        }
    }

    @Override
    public final void onSessionReady() {
        final ComputerConnector sessionState = this.sessionState;
        // Only connectors that also implement PendingActivityHolder start a pending activity;
        // others are ignored.
        if (sessionState instanceof PendingActivityHolder) {
            ((SessionManager)(PendingActivityHolder)sessionState).startPendingActivity();
        }
    }

    @Override
    public final boolean isConnected() {
        // Like the transport methods, this requires sessionState to be a SessionManager.
        return ((SessionManager)this.sessionState).sessionRunning.get();
    }

    @Override
    public final LazyLiveData getStatusInfo() {
        // Returns the zoom-help flag that setDisplay reads.
        return this.zoomHelpState;
    }

    @Override
    public final InputSender getConnectionState() {
        return this.inputProvider;
    }

    @Override
    public final MutableLiveState getConnectionStatus() {
        // Returns the paused state, which starts as TRUE and is checked by showLoading.
        return this.pausedState;
    }

    @Override
    public final MutableLiveState getSessionState() {
        return this.commercialUseState;
    }

    @Override
    public final void onConnectionChanged(final String s, final long n, final boolean b, final String s2, final long n2) {
        // A later call replaces info that hideLoading has not yet published.
        this.pendingSessionInfo = new ShortCutInfo(s, n, b, s2, n2);
    }

    @Override
    public final void registerKeyEventForwarder(final KeyEventForwarder keyEventForwarder) {
        // The three key methods below return whatever keyEventDelegate returns for the forwarders
        // registered with it.
        this.keyEventDelegate.registerKeyEventForwarder(keyEventForwarder);
    }

    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        return this.keyEventDelegate.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyMultiple(final int keyCode, final int count, final KeyEvent event) {
        return this.keyEventDelegate.onKeyMultiple(keyCode, count, event);
    }

    @Override
    public final boolean onKeyUp(final int keyCode, final KeyEvent event) {
        return this.keyEventDelegate.onKeyUp(keyCode, event);
    }

    @Override
    public final void pause() {
        // Adds the session-activity-closed action as an observer on the transport, if a transport
        // exists.
        final RemoteSessionBase transport = ((SessionManager)this.sessionState).transport;
        if (transport != null) {
            transport.addObserver(SessionEvent.ACTION_SESSION_ACTIVITY_CLOSED);
        }
    }

    @Override
    public final void resume() {
        // Each call flips the flag, so two resume calls leave passThrough as it was.
        this.mirrorEnabled ^= true;
        this.surfaceHelper.passThrough = this.mirrorEnabled;
    }

    @Override
    public final void setDisplay(final Display display) {
        final Boolean b = (Boolean) this.zoomHelpState.getValue();
        // A null zoom-help value counts as false. If the value is true but the count has reached
        // 2, or the help was already shown by this presenter, nothing happens. If it is false,
        // every live activity hides the help.
        final boolean b2 = b != null && b;
        final Iterable activityRefs = this.activities;
        // The zoom help is shown at most twice across app starts.
        if (b2 && this.preferences.getInt("ZOOM_HELP_ON_STARTUP_COUNT", 0) < 2 && !this.zoomHelpShown) {
            for (final WeakReference element : (Iterable<WeakReference>) activityRefs) {
                final M2MClientActivity m2MClientActivity = (M2MClientActivity) element.get();
                if (m2MClientActivity != null) {
                    m2MClientActivity.showZoomHelp(false);
                }
            }
            this.zoomHelpShown = true;
        }
        else if (!b2) {
            for (final WeakReference element2 : (Iterable<WeakReference>) activityRefs) {
                final M2MClientActivity m2MClientActivity2 = (M2MClientActivity) element2.get();
                if (m2MClientActivity2 != null) {
                    m2MClientActivity2.hideZoomHelp(false);
                }
            }
        }
    }

    @Override
    public final void setWindow(final Window window) {
        // A lost connection finishes every live activity. Otherwise the window gets flag 128,
        // FLAG_KEEP_SCREEN_ON, and the resume event is sent.
        if (!this.isConnected()) {
            final Iterator<WeakReference> iterator = this.activities.iterator();
            while (iterator.hasNext()) {
                final M2MClientActivity m2MClientActivity = (M2MClientActivity) iterator.next().get();
                if (m2MClientActivity != null) {
                    m2MClientActivity.finish();
                }
            }
        }
        else {
            window.addFlags(128);
            EventHub.triggerEvent(this.eventHub, EventType.EVENT_SESSION_RESUME);
        }
    }

    @Override
    public final void release() {
        final SharedPreferences preferences = this.preferences;
        // Adds one to the startup count that setDisplay compares with 2. apply() writes
        // asynchronously, so the new value may not be on disk yet when this returns.
        final int int1 = preferences.getInt("ZOOM_HELP_ON_STARTUP_COUNT", 0);
        final SharedPreferences.Editor edit = preferences.edit();
        edit.getClass();
        edit.putInt("ZOOM_HELP_ON_STARTUP_COUNT", int1 + 1);
        edit.apply();
    }

    @Override
    public final void onCleared() {
        // Jobs are cancelled first, then the controllers are disposed and nulled. The native view
        // models are released only here, so nothing that uses them should run afterwards.
        this.cancelDimensionJobs();
        final ActionTarget zoomController = this.zoomController;
        if (zoomController != null) {
            zoomController.dispose();
        }
        this.zoomController = null;
        final PointerInputBase touchController = this.touchController;
        if (touchController != null) {
            touchController.release();
        }
        this.touchController = null;
        this.surfaceHelper.destroy();
        this.screenInfoCallback.Disconnect();
        this.sessionViewModel.release();
        this.screenInfoViewModel.release();
        this.keyboardViewModel.release();
        this.touchViewModel.release();
        this.mouseViewModel.release();
        this.commercialUseViewModel.release();
    }

    @Override
    public final void start() {
        // start sends the pause event, while setWindow sends the resume event when connected.
        EventHub.triggerEvent(this.eventHub, EventType.EVENT_SESSION_PAUSE);
    }

    @Override
    public final void stop() {
        // Runs once per presenter; the flag is set before the lookup, so it stays set whatever the
        // outcome.
        if (!this.commercialUseReported) {
            this.commercialUseReported = true;
            final RemoteSessionBase transport = ((SessionManager)this.sessionState).transport;
            final SessionInfo properties;
            int g;
            // The usage code falls back to 0 when there is no transport or its session info is
            // null.
            if (transport != null && (properties = transport.getSessionInfo()) != null) {
                g = properties.usageCode;
            }
            else {
                g = 0;
            }
            final int ordinal = LicenseWarningFactory.warningForCode(g).ordinal();
            final Iterable activityRefs = this.activities;
            final ICommercialUseViewModel commercialUseViewModel = this.commercialUseViewModel;
            // Ordinal 2 reports 0 and shows the notice, ordinal 3 reports 1 and shows the warning,
            // and any other ordinal shows nothing.
            if (ordinal != 2) {
                if (ordinal == 3) {
                    ICommercialUseViewModelSWIGJNI.ICommercialUseViewModel_ReportCommercialUseDialog(commercialUseViewModel.nativePtr, commercialUseViewModel, 1);
                    final Iterator<WeakReference> iterator = activityRefs.iterator();
                    while (iterator.hasNext()) {
                        final M2MClientActivity m2MClientActivity = (M2MClientActivity) iterator.next().get();
                        if (m2MClientActivity != null) {
                            m2MClientActivity.showCommercialUseWarning();
                        }
                    }
                }
            }
            else {
                ICommercialUseViewModelSWIGJNI.ICommercialUseViewModel_ReportCommercialUseDialog(commercialUseViewModel.nativePtr, commercialUseViewModel, 0);
                final Iterator<WeakReference> iterator2 = activityRefs.iterator();
                while (iterator2.hasNext()) {
                    final M2MClientActivity m2MClientActivity2 = (M2MClientActivity) iterator2.next().get();
                    if (m2MClientActivity2 != null) {
                        m2MClientActivity2.showCommercialUseNotice();
                    }
                }
            }
        }
    }

    private void cancelDimensionJobs() {
        // Calls j(null) on each existing job, then nulls both, so a second call does nothing.
        if (this.viewDimensionJob != null) {
            this.viewDimensionJob.j(null);
        }
        if (this.bitmapDimensionJob != null) {
            this.bitmapDimensionJob.j(null);
        }
        this.viewDimensionJob = null;
        this.bitmapDimensionJob = null;
    }

    @Override
    public final void bindRenderer(final ClientViewOpenGL clientViewOpenGL, final MultiDispatcher multiDispatcher) {
        clientViewOpenGL.getClass();
        final le7 dimensionView_2 = clientViewOpenGL.getDimensionView_2();
        final RemoteGestureController surfaceHelper = this.surfaceHelper;
        surfaceHelper.getClass();
        dimensionView_2.getClass();
        // The zoom detector reads screen information and settings, and takes the view's aspect
        // quotient and its bitmap and view dimensions.
        final ZoomGestureDetector zoomController = new ZoomGestureDetector(new ScreenInformationSource(this.screenInfoViewModel, this.settings));
        zoomController.setAspectQuotient(clientViewOpenGL.getAspectQuotient_2());
        zoomController.setBitmapDimension(clientViewOpenGL.getDimensionBitmap_2());
        zoomController.setViewDimension(clientViewOpenGL.getDimensionView_2());
        zoomController.listener = new io.sentry.q7(this, multiDispatcher, (byte)23);
        this.zoomController = zoomController;
        final RemoteMouseController mouseController = new RemoteMouseController(this.mouseViewModel);
        // Keys go to the input sender, with a mouse callback on the mouse controller; each bind
        // registers a new forwarder with the delegate.
        final KeyEventForwarder keyEventDelegate = new KeyEventForwarder(this.inputProvider, new MouseCallback(mouseController, (byte)0));
        this.keyEventDelegate.registerKeyEventForwarder(keyEventDelegate);
        // The touch reporter gets the same dimensions, the mouse controller and the zoom detector,
        // and owns the mouse-state flow shared below.
        final PointerEventReporter touchController = new PointerEventReporter(new BoundsProvider(this.screenInfoViewModel), new RemoteScreenTouchBridge(this.touchViewModel));
        touchController.setViewDimension(clientViewOpenGL.getDimensionView_2());
        final le7 dimensionBitmap_2 = clientViewOpenGL.getDimensionBitmap_2();
        dimensionBitmap_2.getClass();
        touchController.bitmapDimension = dimensionBitmap_2;
        touchController.mouseController = mouseController;
        touchController.setZoomDetector(this.zoomController);
        this.touchController = touchController;
        final ActionTarget zoomController2 = this.zoomController;
        // This one flow is handed to the zoom controller, the mouse controller and the client
        // view, so all three see the same mouse state.
        final ne7 b = touchController.mouseState;
        if (zoomController2 != null) {
            zoomController2.mouseState = b;
        }
        // Restart the mouse state collection for the new state flow.
        final rt3 job = (JobHandle)mouseController.job;
        if (job != null) {
            job.j(null);
        }
        mouseController.mouseState = b;
        mouseController.job = CoroutineUtils.launch((CoroutineScopeHolder2)mouseController.scope, null, null, new ChatSyncCoroutine(b, mouseController, null, (byte)6), 3);
        clientViewOpenGL.setControlZoom(this.zoomController);
        clientViewOpenGL.setMouseState(b);
        // The surface helper is given both controllers before it becomes the view's touch
        // listener.
        surfaceHelper.handler = this.zoomController;
        surfaceHelper.inputSink = this.touchController;
        clientViewOpenGL.setOnTouchListener(surfaceHelper);
        // Both controllers were just assigned, so the external mouse handler is built here rather
        // than left null.
        clientViewOpenGL.setExternalMouseHandler((this.zoomController != null && this.touchController != null) ? new MouseInputHandler(clientViewOpenGL, this.zoomController, this.touchController, this.settings) : null);
        clientViewOpenGL.invalidateGui();
        final ViewModelTask subscriber = new ViewModelTask(this, (byte)3);
        // Old dimension jobs are cancelled before two new ones start on a main scope, as variants
        // 0 and 1, both reporting to the same ViewModelTask.
        this.cancelDimensionJobs();
        this.viewDimensionJob = (JobHandle)CoroutineUtils.launch(ComposeSupportKt.createMainScope(), null, null, new DimensionUpdateCoroutine(clientViewOpenGL, subscriber, null, (byte)0), 3);
        this.bitmapDimensionJob = (JobHandle)CoroutineUtils.launch(ComposeSupportKt.createMainScope(), null, null, new DimensionUpdateCoroutine(clientViewOpenGL, subscriber, null, (byte)1), 3);
    }
}
