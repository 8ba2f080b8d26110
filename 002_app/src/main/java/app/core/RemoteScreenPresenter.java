/*
 * Connects an Android remote-screen view to a native remote-screen view model through its JNI
 * bindings. The constructor sets up three links: an observer that rebuilds cursorState from each
 * remote resolution, a signal callback that makes the attached GL view redraw, and an event-hub
 * listener that shows the local cursor only when the input-method preference is 0. Viewport
 * lifecycle calls such as refresh, setSize and pause go to native code, and touch and hover events
 * go to the optional touch handler. onCleared undoes this wiring and then releases the native view
 * model.
 */
package app.core;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.util.Size;
import android.view.MotionEvent;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataSize;
import com.ixnevan.remotecontrollib.gui.ClientViewOpenGL;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

public final class RemoteScreenPresenter extends ViewModel implements RemoteViewController {
    public final SharedPreferences preferences;
    public final EventHub eventHub;
    public RemoteScreenPresenter(SharedPreferences preferences,
                                 EventHub eventHub,
                                 IRemoteScreenViewModel remoteScreenViewModel) {
        super();
        this.preferences = preferences;
        this.eventHub = eventHub;
        // A placeholder until the resolution observer first runs.
        this.cursorState = new CursorState();
        // Kept in a field so onCleared can pass this same instance to removeObserver. A new
        // instance would not detach the registered one.
        // LiveDataObserver kind 6: each remote resolution becomes the renderer's 32-bit, 60 Hz
        // cursor state.
        this.resolutionObserver = obj -> {
            Size size = (Size) obj;
            // Throws NullPointerException if a null size is delivered.
            size.getClass();
            this.cursorState = new CursorState(size.getWidth(), size.getHeight(), 32, 60);
        };
        // Registered with the native view model in setSize and refresh, and disconnected in pause
        // and onCleared.
        VoidSignalCallback renderSignalCallback = (
            SignalCallbackFactory.Companion.getInstance().voidSignalCallback(
                () -> {
                    // ActionRunner2 kind 16: a render request redraws the attached view, if any.
                    GLSurfaceView gLSurfaceView = this.view;
                    if (gLSurfaceView != null) {
                        gLSurfaceView.requestRender();
                    }
                    return kotlin.Unit.INSTANCE;
                }));

        // SessionEventHandler2 kind 9: reacts only to changes of the input-method setting.
        this.settingsListener = (type, properties) -> {
            type.getClass();
            properties.getClass();
            if (properties.getString(EventParam.EP_SETTINGS_KEY).equals("INPUT_METHOD_INT")) {
                int inputMethod = this.preferences.getInt("INPUT_METHOD_INT", 0);
                // Read when the event comes, after the constructor has set the field.
                IRemoteScreenViewModel iRemoteScreenViewModel = RemoteScreenPresenter.this.viewModel;
                // Input method 0 shows the local cursor and any other value hides it, the same
                // rule the constructor applies at start.
                boolean cursorVisible = inputMethod == 0;
                IRemoteScreenViewModelSWIGJNI.IRemoteScreenViewModel_SetLocalCursorVisible(iRemoteScreenViewModel.swigCPtr, iRemoteScreenViewModel, cursorVisible);
            }
        };
        this.renderCallback = renderSignalCallback;
        this.viewModel = remoteScreenViewModel;
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        NativeLiveDataSize
            .newInstance(
                IRemoteScreenViewModelSWIGJNI.IRemoteScreenViewModel_RemoteResolution(
                    remoteScreenViewModel.swigCPtr, remoteScreenViewModel),
                false)
                .observeForever(this.resolutionObserver);

        // Applies the stored preference once at start. Later changes arrive through
        // settingsListener.
        boolean mouseMode = preferences.getInt("INPUT_METHOD_INT", 0) == 0;
        IRemoteScreenViewModelSWIGJNI.IRemoteScreenViewModel_SetLocalCursorVisible(
            remoteScreenViewModel.swigCPtr, remoteScreenViewModel, mouseMode);

        // Registered last, after viewModel has been assigned, because the listener reads that
        // field.
        eventHub.registerEventListener(EventType.EVENT_SETTINGS_CHANGED, this.settingsListener);
    }

    @Override
    public final MouseInputHandler2 getScaler() {
        return null;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public void attachView(ClientViewOpenGL remoteScreenPresenter) {
        this.view = remoteScreenPresenter;
    }

    @Override
    public final void setInputHandler(TouchInputHandler touchInputHandler) {
        this.touchHandler = touchInputHandler;
    }

    @Override
    public final void setListener(ClientViewRenderRequest screenListener) {
    }

    @Override
    public final boolean isConnected() {
        return false;
    }

    @Override
    public void pause() {
        // Detaches the render callback, so no redraw is requested while paused. setSize or refresh
        // registers it again.
        IRemoteScreenViewModelSWIGJNI.IRemoteScreenViewModel_ViewportDestroyed(this.viewModel.swigCPtr, this.viewModel);
        this.renderCallback.Disconnect();
    }

    @Override
    public void setSize(int width, int height) {
        // Each size change also reconnects the render callback, undoing a disconnect made in
        // pause.
        IRemoteScreenViewModelSWIGJNI.IRemoteScreenViewModel_ViewportSizeChanged(
            this.viewModel.swigCPtr, this.viewModel, width, height);
        IRemoteScreenViewModelSWIGJNI.IRemoteScreenViewModel_RegisterForRenderRequests(
            this.viewModel.swigCPtr,
            this.viewModel,
            VoidSignalCallback.getCPtr(this.renderCallback),
            this.renderCallback);
    }

    @Override
    public void setRotation(int rotation) {
        // Zero or negative rotation values are ignored. A positive value is passed as both the
        // maximum width and the maximum height.
        if (rotation > 0) {
            IRemoteScreenViewModelSWIGJNI.IRemoteScreenViewModel_UpdateMaxResolution(
                this.viewModel.swigCPtr, this.viewModel, rotation, rotation);
        }
    }

    @Override
    public final float getZoom() {
        return 1.0f;
    }

    @Override
    public final void onCleared() {
        // Stops settings events first, so the listener cannot reach viewModel after it is released
        // at the end.
        this.eventHub.unregisterEventListener(this.settingsListener);
        this.renderCallback.Disconnect();
        TouchInputHandler touchInputHandler = this.touchHandler;
        if (touchInputHandler != null) {
            touchInputHandler.destroy();
        }

        // Cleared after destroy, so later touch and hover dispatches return false.
        this.touchHandler = null;
        NativeLiveDataSize
            .newInstance(
                IRemoteScreenViewModelSWIGJNI.IRemoteScreenViewModel_RemoteResolution(
                    this.viewModel.swigCPtr,  this.viewModel),
                false)
                .removeObserver(this.resolutionObserver);
        // Released last, after every call above that still uses its native pointer.
        this.viewModel.release();
    }

    @Override
    public final void refresh() {
        // Mirrors pause: the viewport is reported created and render requests are wired again.
        IRemoteScreenViewModelSWIGJNI.IRemoteScreenViewModel_ViewportCreated(
            this.viewModel.swigCPtr, this.viewModel);
        IRemoteScreenViewModelSWIGJNI.IRemoteScreenViewModel_RegisterForRenderRequests(
            this.viewModel.swigCPtr,
            this.viewModel,
            VoidSignalCallback.getCPtr(this.renderCallback),
            this.renderCallback);
    }

    @Override
    public final void onScroll(float scaleX, float scaleY, int x, int y) {
        // Passes both scale factors and the x, y offset to the native viewport render call.
        IRemoteScreenViewModelSWIGJNI.IRemoteScreenViewModel_ViewportRender(
            this.viewModel.swigCPtr, this.viewModel, scaleX, scaleY, x, y);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        TouchInputHandler touchInputHandler = this.touchHandler;
        // With no touch handler, the event counts as not consumed.
        return touchInputHandler != null && touchInputHandler.onTouch(motionEvent);
    }

    @Override
    public final boolean handleMotionEvent(MotionEvent motionEvent) {
        TouchInputHandler touchInputHandler = this.touchHandler;
        return touchInputHandler != null && touchInputHandler.onHover(motionEvent);
    }

    @Override
    public final boolean containsPoint(float x, float y) {
        // Truncates the point to ints and moves the local cursor there. The method reports true
        // for every point.
        IRemoteScreenViewModelSWIGJNI.IRemoteScreenViewModel_SetLocalCursorPosition(
            this.viewModel.swigCPtr, this.viewModel, (int) x, (int) y);
        return true;
    }

    @Override
    public final void release() {
        // Only asks native code for a refresh. Native teardown happens in onCleared.
        IRemoteScreenViewModelSWIGJNI.IRemoteScreenViewModel_RequestRefresh(
            this.viewModel.swigCPtr, this.viewModel);
    }

    @Override
    public final void setVisibleRect(Rect rect) {
        TouchInputHandler touchInputHandler = this.touchHandler;
        if (touchInputHandler != null) {
            // Only the rect's top and right edges are passed on.
            touchInputHandler.setViewport(rect.top, rect.right);
        }
    }

    @Override
    public final CursorState getRenderer() {
        // The CursorState built by the latest resolution, or the placeholder if none has arrived.
        return this.cursorState;
    }

    public CursorState cursorState;
    public final VoidSignalCallback renderCallback;
    public final IRemoteScreenViewModel viewModel;
    /**
     * Set by attachView. While it is null, render requests are dropped.
     */
    public ClientViewOpenGL view;
    /**
     * Null until setInputHandler is called, and null again after onCleared.
     */
    public TouchInputHandler touchHandler;
    public final EventTypeListener settingsListener;
    public final Observer resolutionObserver;
}
