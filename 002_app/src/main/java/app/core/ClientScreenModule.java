/*
 * Bridges the OpenGL client view to the remote-control session. It reads resolution, cursor and
 * mouse flags from the host, forwards touch and hover events to a replaceable TouchInputHandler,
 * and passes surface size, step and lifecycle calls straight to NativeCompress. The host is cast
 * to both RemoteControlSession and SessionController, so it must be an instance of both.
 * Construction registers this module as the screen processor's surface holder. After onCleared
 * drops the view and destroys the input handler, touch and hover calls return false until
 * setInputHandler is called again.
 */
package app.core;

import android.graphics.Rect;
import android.view.MotionEvent;

import com.ixnevan.remotecontrollib.compress.NativeCompress;
import com.ixnevan.remotecontrollib.gui.ClientViewOpenGL;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class ClientScreenModule extends ViewModel implements RemoteViewController {
    public final Host host;
    /**
     * Null until setInputHandler runs, and again after onCleared; every event method checks for
     * null and then reports the event as unhandled.
     */
    public TouchInputHandler inputHandler;
    public ClientViewOpenGL view;

    /**
     * Throws ClassCastException if host is not a RemoteControlSession; when the session has no
     * screen module yet, nothing is registered.
     */
    public ClientScreenModule(Host host) {
        super();
        this.host = host;
        ScreenCommandProcessor screenCommandProcessor = ((RemoteControlSession) host).screenModule;
        if (screenCommandProcessor != null) {
            screenCommandProcessor.surfaceHolder = this;
        }
    }

    /**
     * Asks for a remote resolution no larger than maxTextureSize in either dimension. When the
     * server can scale, it only announces that limit as a client capability and returns. Otherwise
     * it picks a resolution from the partner's display list itself. Nothing happens when there is
     * no screen processor.
     */
    @Override
    public final void setRotation(int maxTextureSize) {
        ScreenCommandProcessor processor = ((RemoteControlSession) this.host).screenModule;
        if (processor != null) {
            if (maxTextureSize <= 0) {
                Logger3.error("ClientModuleScreen", "Want to find a fitting resolution, but maxTextureSize is " + maxTextureSize + "!");
                return;
            }
            Logger3.info("ClientModuleScreen", "reducing remote resolution");
            SessionController sessionController = processor.remoteSession;
            if (sessionController.messageRouter.m_serverScalingSupported) {
                Command command = BCommandFactory.createStreamSession(KnownStreams.DefaultStream_Misc, CommandType.TVCmdClientCapability, KnownStreams.DefaultStream_Misc);
                // Width and height get the same limit because a texture is bounded by one maximum
                // size on both sides.
                command.setValue(VideoResolutionKey.MaxResolutionWidth, maxTextureSize);
                command.setValue(VideoResolutionKey.MaxResolutionHeight, maxTextureSize);
                processor.sessionContext.send(command, false);
                return;
            }
            RemoteSettings remoteSettings = sessionController.participantHandler;
            ArrayList sortedList;
            // The shared list is copied while holding its own lock, so sorting and filtering never
            // race with updates to it.
            synchronized (remoteSettings.displayResolutions) {
                sortedList = new ArrayList<>(remoteSettings.displayResolutions);
            }
            Collections.sort(sortedList, RemoteSettings.COMPARATOR);
            ArrayList<CursorState> fitting = new ArrayList<>();
            for (Object item : Collections.unmodifiableList(sortedList)) {
                CursorState cursorState = (CursorState) item;
                // Both sides must fit the limit; with 2048, 1920x1080 is kept and 2560x1440 is
                // dropped.
                if (cursorState.width <= maxTextureSize && cursorState.height <= maxTextureSize) {
                    fitting.add(cursorState);
                }
            }
            // Only the first fitting resolution in sorted order is tried.
            Iterator<CursorState> iterator = fitting.iterator();
            if (iterator.hasNext()) {
                CursorState cursorState = iterator.next();
                Logger3.instance.log("ClientModuleScreen", "New Resolution is " + cursorState.getName() + ". MaxTextureSize is " + maxTextureSize);
                // A false result falls through to the failure log, as does an empty fitting list.
                if (remoteSettings.changeResolution(cursorState)) {
                    return;
                }
            }
            Logger3.error("ClientModuleScreen", "Finding a new resolution failed!");
        }
    }

    @Override
    public final void setInputHandler(TouchInputHandler handler) {
        this.inputHandler = handler;
    }

    @Override
    public final boolean isConnected() {
        // True unless the message router has flagged the partner as having no mouse.
        return !((SessionController) this.host).messageRouter.m_noMouse;
    }

    @Override
    public final boolean isReady() {
        // The view places the partner's cursor only while it is shown: the settings' remote-cursor flag.
        return ((SessionController) this.host).participantHandler.showRemoteCursor;
    }

    @Override
    public final void setListener(ClientViewRenderRequest callbackHandler) {
        MouseInputHandler2 mouseHandler = ((RemoteControlSession) this.host).getRemoteScreen();
        if (mouseHandler != null) {
            mouseHandler.inputControl = new CallbackHolder(callbackHandler);
        }
    }

    /**
     * The view reference is cleared first, then the handler is destroyed and nulled so later
     * events are ignored.
     */
    @Override
    public final void onCleared() {
        this.view = null;
        TouchInputHandler believeInputHandler = this.inputHandler;
        if (believeInputHandler != null) {
            believeInputHandler.destroy();
        }
        this.inputHandler = null;
    }

    @Override
    public final void setVisibleRect(Rect visibleRect) {
        TouchInputHandler touchInputHandler = this.inputHandler;
        if (touchInputHandler != null) {
            touchInputHandler.setViewport(visibleRect.top, visibleRect.right);
        }
    }

    @Override
    public final CursorState getRenderer() {
        return ((SessionController) this.host).participantHandler.currentResolution;
    }

    @Override
    public final boolean handleMotionEvent(MotionEvent event) {
        TouchInputHandler touchInputHandler = this.inputHandler;
        return touchInputHandler != null && touchInputHandler.onHover(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        TouchInputHandler believeInputHandler = this.inputHandler;
        return believeInputHandler != null && believeInputHandler.onTouch(event);
    }

    /**
     * Always reports that the point is not contained, whatever the coordinates.
     */
    @Override
    public final boolean containsPoint(float x, float y) {
        return false;
    }

    @Override
    public final void release() {
        // Sends a refresh command to the partner on the misc stream; no local resource is freed
        // here.
        Command command = BCommandFactory.createStreamSession(KnownStreams.DefaultStream_Misc, CommandType.TVCmdRefresh, KnownStreams.DefaultStream_Misc);
        ((SessionController) this.host).send(command, true);
    }

    @Override
    public final MouseInputHandler2 getScaler() {
        return ((RemoteControlSession) this.host).getRemoteScreen();
    }

    @Override
    public final void setSize(int width, int height) {
        NativeCompress.OpenGLSurfaceChanged(width, height);
    }

    @Override
    public final void attachView(ClientViewOpenGL openGLView) {
        this.view = openGLView;
    }

    @Override
    public final void onScroll(float x0, float y0, int dx, int dy) {
        NativeCompress.OpenGLStep(x0, y0, dx, dy);
    }

    /**
     * Falls back to a scale of 1.0 while the session has no remote screen.
     */
    @Override
    public final float getZoom() {
        MouseInputHandler2 remoteScreen = ((RemoteControlSession) this.host).getRemoteScreen();
        if (remoteScreen != null) {
            return remoteScreen.cursorScale;
        }
        return 1.0f;
    }

    /**
     * Tells the native renderer its surface is gone; refresh tells it the surface was created
     * again.
     */
    @Override
    public final void pause() {
        NativeCompress.SurfaceDestroyed();
    }

    @Override
    public final void refresh() {
        NativeCompress.OpenGLSurfaceCreated();
    }
}
