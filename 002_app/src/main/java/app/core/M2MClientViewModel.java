/*
 * Backs the remote-control client screen. It holds weak references to the attached activities and
 * broadcasts session outcomes to them, and it ends, pauses and resumes the session through the
 * session controller and event hub. Key events are routed through inputHandler. bindRenderer wires
 * a fresh zoom listener, zoom controller, touch controller and redraw coroutines to the OpenGL
 * view after releasing the previous ones, and onCleared tears the same set down. A preference
 * counter, raised by release and read by setDisplay, limits how often zoom help is pushed to the
 * activities.
 */
package app.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Window;

import androidx.lifecycle.LiveData;

import com.ixnevan.remotecontrollib.gui.ClientViewOpenGL;
import com.ixnevan.remotecontrollib.statistics.AndroidM2MStatistics;
import com.ixnevan.remotecontrollib.swig.ICommercialUseViewModel;
import com.ixnevan.remotecontrollib.swig.ICommercialUseViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.M2MClientActivity;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class M2MClientViewModel extends CloseableHolder implements LoginRequest, RemoteControlView, KeyInputListener
{
    public final Host sessionContext;
    public final SharedPreferences preferences;
    public final MultiWrapper inputHandler;
    public final MemoryUseManager traceHelper;
    public final RemoteGestureController sessionListener;
    public final ComputerConnector sessionState;
    public final EventHub eventHub;
    public final ICommercialUseViewModel commercialUseViewModel;
    public final InputControlModel controlModeState;
    public final ComputerAlertsController config;
    /**
     * Holds weak references so the view model never keeps an activity alive. detachActivity adds
     * entries and attachActivity removes them. Every broadcast skips entries whose activity was
     * collected. WeakReference compares by identity, so adding the same activity twice stores two
     * entries.
     */
    public final LinkedHashSet activityRefs;
    /**
     * Both zoom LiveData objects come from controlModeState in the constructor, so they are shared
     * with the input control model rather than created here.
     */
    public final LazyLiveData zoomEnabledLiveData;
    public final LazyLiveData zoomHelpEnabledLiveData;
    /**
     * Starts TRUE; showWaitingRoom sets it FALSE.
     */
    public final MutableLiveState waitingRoomVisible;
    public final MutableLiveState waitingRoomRequest;
    public final MutableLiveState zoomHelpVisible;
    /**
     * Set by onConnectionChanged, where each call overwrites the last one. hideLoading publishes
     * it once and then clears it.
     */
    public ShortCutInfo pendingSessionInfo;
    /**
     * Latches after the first zoom-help broadcast in setDisplay, so that path runs at most once
     * per view model; this class never clears it.
     */
    public boolean waitingRoomShown;
    /**
     * These are the redraw coroutines from the latest bindRenderer, kept so the next rebind can
     * cancel them before launching replacements.
     */
    private kotlinx.coroutines.Job redrawJob;
    private kotlinx.coroutines.Job redrawJob2;
    
    /**
     * Exposes zoomHelpVisible, whose value is set only in the constructor.
     */
    @Override
    public final LiveData getLiveData() {
        return this.zoomHelpVisible;
    }
    
    /**
     * Pushes the current zoom state to the live activities and then reports zoom statistics for
     * the given display.
     */
    @Override
    public final void setDisplay(final Display display) {
        final Boolean value = (Boolean) this.zoomEnabledLiveData.getValue();
        // A missing value counts as zoom disabled.
        final boolean booleanValue = (value != null) ? value : Boolean.FALSE;
        Logger3.info("M2MClientActivityViewModel", "Update zoom: enabled=" + booleanValue);
        final LinkedHashSet activityRefs = this.activityRefs;
        // Zoom help goes out only while release has run fewer than two times: a stored count of 0
        // or 1 passes and 2 does not. The latch also stops repeats within one view model. When
        // zoom is on but either check fails, no activity is called.
        if (booleanValue && this.preferences.getInt("ZOOM_HELP_ON_STARTUP_COUNT", 0) < 2 && !this.waitingRoomShown) {
            final Iterator<WeakReference> iterator = (Iterator<WeakReference>)activityRefs.iterator();
            while (iterator.hasNext()) {
                final M2MClientActivity m2MClientActivity = (M2MClientActivity) iterator.next().get();
                if (m2MClientActivity == null) {
                    continue;
                }
                m2MClientActivity.O(false);
            }
            this.waitingRoomShown = true;
        }
        else if (!booleanValue) {
            // Disabling zoom reaches every live activity on each call, with no latch.
            final Iterator<WeakReference> iterator2 = (Iterator<WeakReference>)activityRefs.iterator();
            while (iterator2.hasNext()) {
                final M2MClientActivity m2MClientActivity2 = (M2MClientActivity) iterator2.next().get();
                if (m2MClientActivity2 == null) {
                    continue;
                }
                m2MClientActivity2.I(false);
            }
        }
        final int sessionId = ((SessionController)this.sessionContext).sessionInfo.id;
        final InputControlModel controlModeState = this.controlModeState;
        final KeyboardStateHandler inputHandler = (KeyboardStateHandler) controlModeState.inputHandler;
        final ZoomListener zoomListener = (ZoomListener) inputHandler.zoomListener;
        // Without a zoom listener, for example after onCleared nulls it, no statistics are sent.
        if (zoomListener == null) {
            return;
        }
        // The cast holds for the ZoomGestureDetector that bindRenderer installs. The scale is
        // truncated, so 2.7 is reported as 2.
        final int scale = (int)((ZoomGestureDetector)zoomListener).scale;
        final RemoteSettings sessionData = ((SessionController)inputHandler.sessionContext).sessionData;
        // Converts the percentage to a density on a 160 base: dpiPercent 150 gives 240, and 100
        // gives 160.
        final float n = sessionData.dpiPercent / 100.0f * 160.0f;
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        final int widthPixels = displayMetrics.widthPixels;
        final int heightPixels = displayMetrics.heightPixels;
        final CursorState cursorState = sessionData.cursorState;
        final int m = cursorState.x;
        final int n2 = cursorState.y;
        final int n3 = (int)n;
        AndroidM2MStatistics.INSTANCE.reportZoomStatistics(sessionId, booleanValue, widthPixels, heightPixels, scale, m, n2, n3);
    }
    
    @Override
    public final LazyLiveData getSessionInfo() {
        return this.zoomHelpEnabledLiveData;
    }
    
    /**
     * Ends the session as user-initiated and finishes the activities. Unlike hideLoading, it
     * leaves pendingSessionInfo untouched.
     */
    @Override
    public final void showKeyboard() {
        Logger3.info("M2MClientActivityViewModel", "connection end triggered by user");
        final SessionController sessionController = (SessionController) this.sessionContext;
        sessionController.session.end(sessionController, SessionEndReason.ByUser);
        this.finishActivities();
    }
    
    @Override
    public final void attachActivity(final M2MClientActivity m2MClientActivity) {
        final LinkedHashSet activityRefs = this.activityRefs;
        // Removes every entry whose activity equals the argument. iterator.remove is used so the
        // set can shrink during iteration without a ConcurrentModificationException.
        final Iterator<Reference<M2MClientActivity>> iterator = activityRefs.iterator();
        while (iterator.hasNext()) {
            final Reference<M2MClientActivity> next = iterator.next();
            if (ObjectUtils.areEqual(next.get(), m2MClientActivity)) {
                iterator.remove();
            }
        }
    }
    
    @Override
    public final void showLoading() {
        // Registers this view model as the screen module's client view before checking readiness.
        // If the display is already initialized, the waiting room is dismissed at once instead of
        // waiting.
        final ScreenModule screenModule = ((RemoteControlSession)this.sessionContext).screenModule;
        if (screenModule != null) {
            screenModule.clientView = this;
        }
        if (screenModule != null && screenModule.displayInitialized) {
            this.showWaitingRoom();
        }
        final MemoryUseManager traceHelper = this.traceHelper;
        traceHelper.logMemoryInfo();
        traceHelper.k(true);
    }
    
    @Override
    public final void hideLoading() {
        Logger3.info("M2MClientActivityViewModel", "connection end triggered by user");
        final SessionController sessionController = (SessionController) this.sessionContext;
        sessionController.session.end(sessionController, SessionEndReason.ByUser);
        this.finishActivities();
        // Publishing comes after the session end and activity finish, and clearing the field keeps
        // the same info from being delivered twice.
        final ShortCutInfo pendingSessionInfo = this.pendingSessionInfo;
        if (pendingSessionInfo != null) {
            this.waitingRoomRequest.setValue(pendingSessionInfo);
            this.pendingSessionInfo = null;
        }
    }
    
    @Override
    public final void showZoomHelp() {
        // Runs variant 0 of M2MClientViewModelTask on the main executor; showWaitingRoom posts
        // variant 1.
        TaskExecutor.MAIN.execute(new M2MClientViewModelTask(this, (byte) 0));
    }
    
    @Override
    public final void onSessionReady() {
        // Calls the same two trace helper methods as showLoading, in the opposite order.
        final MemoryUseManager traceHelper = this.traceHelper;
        traceHelper.k(false);
        traceHelper.logMemoryInfo();
        final ComputerConnector sessionState = this.sessionState;
        // Starts the pending activity only when the connector also implements
        // PendingActivityStarter; it is then treated as a SessionManager.
        if (sessionState instanceof PendingActivityStarter) {
            ((SessionManager)((PendingActivityStarter)sessionState)).startPendingActivity();
        }
    }
    
    @Override
    public final void onCleared() {
        final InputControlModel controlModeState = this.controlModeState;
        // Cancelling the scope job first also stops the redraw coroutines that bindRenderer
        // launched on this scope.
        ComposeSupportKt.cancelScopeJob((CoroutineScopeHolder2) controlModeState.scopeHolder, null);
        final KeyboardStateHandler inputHandler = (KeyboardStateHandler) controlModeState.inputHandler;
        final ZoomListener zoomListener = (ZoomListener) inputHandler.zoomListener;
        if (zoomListener != null) {
            ((ActionTarget)zoomListener).detach();
        }
        // Each field is nulled after release, so a later bindRenderer or onCleared finds nothing
        // to release a second time.
        inputHandler.zoomListener = null;
        final ZoomController zoomController = (ZoomController) inputHandler.zoomController;
        if (zoomController != null) {
            zoomController.release();
        }
        inputHandler.zoomController = null;
        final TouchController touchController = (TouchController) inputHandler.touchController;
        if (touchController != null) {
            touchController.destroy();
        }
        inputHandler.touchController = null;
        final ICommercialUseViewModel commercialUseViewModel = this.commercialUseViewModel;
        if (commercialUseViewModel != null) {
            commercialUseViewModel.release();
        }
    }
    
    public final void finishActivities() {
        // Finished activities stay in the set; only attachActivity removes entries.
        final Iterator<Reference<M2MClientActivity>> iterator = (Iterator<Reference<M2MClientActivity>>)this.activityRefs.iterator();
        while (iterator.hasNext()) {
            final Activity activity = iterator.next().get();
            if (activity != null) {
                activity.finish();
            }
        }
    }
    
    @Override
    public final void start() {
        Logger3.info("M2MClientActivityViewModel", "onPause");
        EventHub.triggerEvent(this.eventHub, EventType.EVENT_SESSION_PAUSE);
    }
    
    @Override
    public final void stop() {
        // Reads the pending license warning and resets it to Undefined before acting, so each
        // warning is handled by one call only.
        final SessionController sessionController = (SessionController) this.sessionContext;
        final LicenseWarning state = sessionController.state;
        sessionController.state = LicenseWarning.Undefined;
        final int ordinal = state.ordinal();
        final ICommercialUseViewModel commercialUseViewModel = this.commercialUseViewModel;
        final Iterable iterable = this.activityRefs;
        // Ordinal 2 reports dialog value 0 and calls M on each live activity, and ordinal 3
        // reports 1 and calls L. Any other ordinal only resets the state.
        if (ordinal != 2) {
            if (ordinal == 3) {
                final Iterator<Reference<M2MClientActivity>> iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    final Reference<M2MClientActivity> next = iterator.next();
                    if (commercialUseViewModel != null) {
                        // The report is sent once per stored reference, including references whose
                        // activity has been collected.
                        ICommercialUseViewModelSWIGJNI.ICommercialUseViewModel_ReportCommercialUseDialog(commercialUseViewModel.nativePtr, commercialUseViewModel, 1);
                    }
                    final M2MClientActivity m2MClientActivity;
                    if ((m2MClientActivity = next.get()) != null) {
                        m2MClientActivity.L();
                    }
                }
            }
        }
        else {
            final Iterator<Reference<M2MClientActivity>> iterator2 = iterable.iterator();
            while (iterator2.hasNext()) {
                final Reference<M2MClientActivity> next2 = iterator2.next();
                if (commercialUseViewModel != null) {
                    ICommercialUseViewModelSWIGJNI.ICommercialUseViewModel_ReportCommercialUseDialog(commercialUseViewModel.nativePtr, commercialUseViewModel, 0);
                }
                final M2MClientActivity m2MClientActivity2;
                if ((m2MClientActivity2 = next2.get()) != null) {
                    m2MClientActivity2.M();
                }
            }
        }
    }
    
    @Override
    public final boolean isConnected() {
        final ComputerConnector sessionState = this.sessionState;
        // Connected means both that a transport exists and that the running flag is set; either
        // alone is not enough.
        return ((SessionManager)sessionState).transport != null && ((SessionManager)sessionState).sessionRunning.get();
    }
    
    @Override
    public final SessionKeyboard getConnectionState() {
        // Returns null when there is no screen module or when its session holder is null.
        final ScreenModule screenModule = ((RemoteControlSession)this.sessionContext).screenModule;
        SessionKeyboard sessionKeyboard;
        if (screenModule != null) {
            sessionKeyboard = screenModule.sessionHolder;
        }
        else {
            sessionKeyboard = null;
        }
        return sessionKeyboard;
    }
    
    @Override
    public final void pause() {
        // Tells the session controller that the activity was closed; the session itself is not
        // ended here.
        final SessionEvent action_SESSION_ACTIVITY_CLOSED = SessionEvent.ACTION_SESSION_ACTIVITY_CLOSED;
        final Host sessionContext = this.sessionContext;
        ((SessionController)sessionContext).sendAction(action_SESSION_ACTIVITY_CLOSED);
    }
    
    @Override
    public final void setWindow(final Window window) {
        Logger3.info("M2MClientActivityViewModel", "onResume");
        // A missing session finishes the activities, but the method still goes on to set the
        // window flag and fire the resume event.
        if (!((SessionManager)this.sessionState).sessionRunning.get()) {
            Logger3.error("M2MClientActivityViewModel", "onResume(): no session running");
            this.finishActivities();
        }
        // 128 is FLAG_KEEP_SCREEN_ON, which keeps the display awake while this window is shown.
        window.addFlags(128);
        EventHub.triggerEvent(this.eventHub, EventType.EVENT_SESSION_RESUME);
    }
    
    @Override
    public final void onConnectionChanged(final String s, final long n, final boolean b, final String s2, final long n2) {
        this.pendingSessionInfo = new ShortCutInfo(s, n, b, s2, n2);
    }
    
    @Override
    public final LazyLiveData getStatusInfo() {
        return this.zoomEnabledLiveData;
    }
    
    @Override
    public final void reconnect() {
        // Reports contact initiation once before the loop, unlike stop, which reports once per
        // reference.
        final ICommercialUseViewModel commercialUseViewModel = this.commercialUseViewModel;
        if (commercialUseViewModel != null) {
            ICommercialUseViewModelSWIGJNI.ICommercialUseViewModel_ReportCommercialUseContactInitiated(commercialUseViewModel.nativePtr, commercialUseViewModel, 1);
        }
        final Iterator<Reference<M2MClientActivity>> iterator = (Iterator<Reference<M2MClientActivity>>)this.activityRefs.iterator();
        while (iterator.hasNext()) {
            final M2MClientActivity m2MClientActivity;
            if ((m2MClientActivity = iterator.next().get()) != null) {
                m2MClientActivity.G();
            }
        }
    }
    
    @Override
    public final void showWaitingRoom() {
        Logger3.info("M2MClientActivityViewModel", "show waiting room false");
        // The new forwarder for this session becomes the key target, which also makes
        // onKeyMultiple report true from then on.
        final KeyEventForwarder disp = new KeyEventForwarder(this.sessionContext);
        this.inputHandler.target = disp;
        this.waitingRoomVisible.setValue(Boolean.FALSE);
        TaskExecutor.MAIN.execute(new M2MClientViewModelTask(this, (byte) 1));
    }
    
    @Override
    public final MutableLiveState getSessionState() {
        return this.waitingRoomRequest;
    }
    
    @Override
    public final MutableLiveState getConnectionStatus() {
        return this.waitingRoomVisible;
    }
    
    @Override
    public final void setWaitingRoomState(final KeyEventForwarder target) {
        this.inputHandler.target = target;
    }
    
    @Override
    public final void disconnect() {
        SessionActions.disconnect();
    }
    
    @Override
    public final boolean onKeyDown(final int n, final KeyEvent keyEvent) {
        return this.inputHandler.onKeyDown(n, keyEvent);
    }
    
    @Override
    public final boolean onKeyMultiple(final int n, final int n2, final KeyEvent keyEvent) {
        // The event is not forwarded; it is reported as handled whenever a key target is
        // installed.
        return this.inputHandler.target != null;
    }
    
    @Override
    public final boolean onKeyUp(final int n, final KeyEvent keyEvent) {
        return this.inputHandler.onKeyUp(n, keyEvent);
    }
    
    @Override
    public final void bindRenderer(final ClientViewOpenGL clientViewOpenGL, final MultiDispatcher multiDispatcher) {
        // Throws NullPointerException on a null view before any controller is torn down.
        clientViewOpenGL.getClass();
        final InputControlModel controlModeState = this.controlModeState;
        final CoroutineScopeHolder2 scopeHolder = (CoroutineScopeHolder2) controlModeState.scopeHolder;
        final KeyboardStateHandler inputHandler = (KeyboardStateHandler) controlModeState.inputHandler;
        final ZoomController zoomController = (ZoomController) inputHandler.zoomController;
        // Captures the previous controller's position before that controller is released, so it
        // can be passed to applyViewport later. The position is null when no controller, state
        // flow or state exists.
        PointF position = null;
        resolvePosition: {
            if (zoomController != null) {
                final ne7 stateFlow = zoomController.stateFlow;
                if (stateFlow != null) {
                    final ClientState clientState = (ClientState)stateFlow.getValue();
                    if (clientState != null) {
                        position = clientState.position;
                        break resolvePosition;
                    }
                }
            }
            position = null;
        }
        // Releases the old controllers and clears the fields first, so a rebind never leaves two
        // controllers attached.
        final ZoomController previousController = (ZoomController) inputHandler.zoomController;
        if (previousController != null) {
            previousController.release();
        }
        inputHandler.zoomController = null;
        final TouchController previousTouchController = (TouchController) inputHandler.touchController;
        if (previousTouchController != null) {
            previousTouchController.destroy();
        }
        inputHandler.touchController = null;
        final SessionController sessionController = (SessionController) this.sessionContext;
        final ComputerAlertsController computerAlertsController = this.config;
        final EventHub eventHub = this.eventHub;
        // Builds a new ScaleTracker and ZoomGestureDetector pair as the zoom listener and a new
        // PointerEventReporter as the zoom controller. The injected gesture controller becomes the
        // touch controller.
        final ScaleTracker scaleTracker = new ScaleTracker(sessionController.sessionData, eventHub, computerAlertsController);
        final ZoomGestureDetector zoomGestureDetector = new ZoomGestureDetector(scaleTracker);
        zoomGestureDetector.listener = new io.sentry.q7(this, multiDispatcher, (byte) 21);
        inputHandler.zoomListener = zoomGestureDetector;
        inputHandler.zoomController = new PointerEventReporter(new ContainerHolder(sessionController.sessionData, eventHub), new TouchSender());
        inputHandler.touchController = this.sessionListener;
        final ViewportState viewportState = new ViewportState();
        Logger3.info("M2MInputMethodUIModel", "setMouseAndZoomListeners(): setup ControlMode: M2MTouchToTouch");
        // The new controller's state flow becomes the shared mouse state for the listener, the
        // mouse input handler and the view.
        final ZoomController currentController = (ZoomController) inputHandler.zoomController;
        ne7 mouseState;
        if (currentController != null) {
            mouseState = currentController.stateFlow;
        }
        else {
            mouseState = null;
        }
        final ZoomListener zoomListener = (ZoomListener) inputHandler.zoomListener;
        if (zoomListener != null) {
            ((ActionTarget)zoomListener).mouseState = mouseState;
        }
        if (zoomListener != null) {
            final le7 aspectQuotient = clientViewOpenGL.getAspectQuotient();
            ((ActionTarget)zoomListener).setAspectQuotient(aspectQuotient);
        }
        final MouseInputHandler mouseInputHandler = ((RemoteControlSession)inputHandler.sessionContext).getMouseInputHandler();
        if (mouseInputHandler != null) {
            // Cancels any earlier cursor loader before launching a new one, so only one collector
            // follows the mouse state after repeated binds.
            final kotlinx.coroutines.Job cursorLoader = mouseInputHandler.cursorLoader;
            if (cursorLoader != null) {
                cursorLoader.cancel(null);
            }
            mouseInputHandler.cursorLoader = CoroutineUtils.launch(mouseInputHandler.participantIds, null, null, new CoroutineTask2(mouseState, mouseInputHandler, null, (byte) 6), 3);
            final ZoomController scrollController = (ZoomController) inputHandler.zoomController;
            if (scrollController != null) {
                scrollController.scrollListener = mouseInputHandler;
            }
        }
        // Passes the same view dimension to the controller bounds, the listener path and the touch
        // controller.
        final le7 dimensionView = clientViewOpenGL.getDimensionView();
        final ZoomController boundsController = (ZoomController) inputHandler.zoomController;
        if (boundsController != null) {
            boundsController.setZoomBounds(dimensionView);
        }
        final ZoomListener pathListener = (ZoomListener) inputHandler.zoomListener;
        if (pathListener != null) {
            pathListener.addPath(dimensionView);
        }
        final TouchController viewTouchController = (TouchController) inputHandler.touchController;
        if (viewTouchController != null) {
            viewTouchController.setViewDimension(dimensionView);
        }
        final ZoomListener bitmapListener = (ZoomListener) inputHandler.zoomListener;
        if (bitmapListener != null) {
            // The bitmap dimension sets both the listener's bitmap size and the controller's
            // scroll bounds, and the controller then reads its view source from that listener.
            final le7 dimensionBitmap = clientViewOpenGL.getDimensionBitmap();
            ((ActionTarget)bitmapListener).setBitmapDimension(dimensionBitmap);
            final ZoomController bitmapController = (ZoomController) inputHandler.zoomController;
            if (bitmapController != null) {
                final le7 dimensionBitmap2 = clientViewOpenGL.getDimensionBitmap();
                dimensionBitmap2.getClass();
                bitmapController.scrollBounds = dimensionBitmap2;
                bitmapController.setViewSource(bitmapListener);
            }
        }
        clientViewOpenGL.setControlZoom((ZoomListener) inputHandler.zoomListener);
        clientViewOpenGL.setMouseState(mouseState);
        // Runs only after all parts are wired, with a fresh ViewportState and the position
        // captured above (null on first bind).
        inputHandler.applyViewport(viewportState, position);
        final TouchController zoomTouchController = (TouchController) inputHandler.touchController;
        if (zoomTouchController != null) {
            zoomTouchController.setZoomListener((ZoomListener) inputHandler.zoomListener);
        }
        final TouchController controllerTouchController = (TouchController) inputHandler.touchController;
        if (controllerTouchController != null) {
            controllerTouchController.setZoomController((ZoomController) inputHandler.zoomController);
        }
        // Installed last, after the touch controller knows both the zoom listener and the zoom
        // controller.
        clientViewOpenGL.setOnTouchListener((TouchController) inputHandler.touchController);
        final ZoomListener mouseZoomListener = (ZoomListener) inputHandler.zoomListener;
        ZoomController mouseZoomController;
        ExternalMouseHandler mouseHandler;
        // External mouse support needs both a listener and a controller; otherwise the view gets a
        // null handler and an error is logged.
        if (mouseZoomListener != null && (mouseZoomController = (ZoomController) inputHandler.zoomController) != null) {
            mouseHandler = new ExternalMouseHandler(clientViewOpenGL, mouseZoomListener, mouseZoomController, (ComputerAlertsController) controlModeState.config);
            Logger3.info("M2MInputMethodUIModel", "External mouse support activated.");
        }
        else {
            Logger3.error("M2MInputMethodUIModel", "External mouse handler could not be set.");
            mouseHandler = null;
        }
        clientViewOpenGL.setExternalMouseHandler(mouseHandler);
        clientViewOpenGL.invalidateGui();
        final LoginRequestProvider loginRequestProvider = new LoginRequestProvider(controlModeState, (byte) 2);
        // Cancels the previous redraw coroutines so repeated binds do not stack them, then
        // launches variants 0 and 1 on the control model's scope.
        if (this.redrawJob != null) {
            this.redrawJob.cancel(null);
        }
        if (this.redrawJob2 != null) {
            this.redrawJob2.cancel(null);
        }
        this.redrawJob = CoroutineUtils.launch(scopeHolder, null, null, new ClientViewRedrawCoroutine(clientViewOpenGL, loginRequestProvider, null, (byte) 0), 3);
        this.redrawJob2 = CoroutineUtils.launch(scopeHolder, null, null, new ClientViewRedrawCoroutine(clientViewOpenGL, loginRequestProvider, null, (byte) 1), 3);
    }
    
    @Override
    public final void resume() {
        final InputControlModel controlModeState = this.controlModeState;
        // Toggles the enabled flag and mirrors the new value into the touch controller's
        // passThrough: false becomes true, then true becomes false on the next call.
        final boolean enabled = controlModeState.enabled ^ true;
        controlModeState.enabled = enabled;
        final RemoteGestureController remoteGestureController = (RemoteGestureController)((KeyboardStateHandler)controlModeState.inputHandler).touchController;
        if (remoteGestureController != null) {
            remoteGestureController.passThrough = enabled;
        }
    }
    
    @Override
    public final void detachActivity(final M2MClientActivity m2MClientActivity) {
        // Wraps the activity weakly, so it can still be collected while listed.
        this.activityRefs.add(new WeakReference<M2MClientActivity>(m2MClientActivity));
    }
    
    @Override
    public final void release() {
        final SharedPreferences preferences = this.preferences;
        // Raises the counter that setDisplay checks against 2. commit writes synchronously, so a
        // setDisplay right after sees the new count (0 → 1 → 2, after which zoom help stops).
        final int int1 = preferences.getInt("ZOOM_HELP_ON_STARTUP_COUNT", 0);
        final SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("ZOOM_HELP_ON_STARTUP_COUNT", int1 + 1);
        edit.commit();
    }
    
    public M2MClientViewModel(final Host sessionContext, final SharedPreferences preferences, final MultiWrapper inputHandler, final MemoryUseManager traceHelper, final RemoteGestureController sessionListener, final ComputerConnector sessionState, final EventHub eventHub, final ICommercialUseViewModel commercialUseViewModel, final InputControlModel controlModeState, final ComputerAlertsController config) {
        super();
        this.sessionContext = sessionContext;
        this.preferences = preferences;
        this.inputHandler = inputHandler;
        this.traceHelper = traceHelper;
        this.sessionListener = sessionListener;
        this.sessionState = sessionState;
        this.eventHub = eventHub;
        this.commercialUseViewModel = commercialUseViewModel;
        this.controlModeState = controlModeState;
        this.config = config;
        this.activityRefs = new LinkedHashSet();
        this.zoomEnabledLiveData = (LazyLiveData)controlModeState.zoomEnabledLiveData;
        this.zoomHelpEnabledLiveData = (LazyLiveData)controlModeState.zoomHelpEnabledLiveData;
        this.waitingRoomVisible = new MutableLiveState(Boolean.TRUE);
        this.waitingRoomRequest = new MutableLiveState();
        // Seeded from getConnectionState, so it starts true only when a screen module with a
        // session holder exists at construction.
        this.zoomHelpVisible = new MutableLiveState(Boolean.valueOf(this.getConnectionState() != null));
    }
}
