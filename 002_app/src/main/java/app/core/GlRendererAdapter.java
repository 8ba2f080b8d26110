/*
 * Acts as the GL renderer for two kinds of surface view, chosen by the kind byte. Kind 0 drives a
 * ClientViewOpenGL through its RemoteViewController. Any other kind forwards each callback to the
 * native video stream view model of the ViewerFragment behind an OpenGLView. The GL thread calls
 * onSurfaceCreated, onSurfaceChanged on size changes and onDrawFrame for each frame, and view work
 * is posted to MainDispatcher.MAIN. On the native path, a missing renderer holder or view model
 * throws through ObjectUtils.throwUninitialized.
 */
package app.core;

import android.opengl.GLSurfaceView;

import com.ixnevan.commonuilib.view.OpenGLView;
import com.ixnevan.remotecontrollib.gui.ClientViewOpenGL;
import com.ixnevan.remotecontrolviewmodellib.swig.IVideoStreamClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IVideoStreamClientViewModelSWIGJNI;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class GlRendererAdapter implements GLSurfaceView.Renderer {
    public final GLSurfaceView view;
    /**
     * This must match the runtime type of view, 0 for ClientViewOpenGL and anything else for
     * OpenGLView, or the casts below fail.
     */
    public final byte kind;

    public GlRendererAdapter(GLSurfaceView gLSurfaceView, byte b) {
        this.kind = b;
        this.view = gLSurfaceView;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        switch (this.kind) {
            case 0: {
                gl10.getClass();
                ClientViewOpenGL clientView = (ClientViewOpenGL) this.view;
                RemoteViewController controller = clientView.viewModel;
                // When the remote mouse is shown but the controller is not ready, a render
                // runnable is posted to the main thread, and the frame still goes on.
                if (!clientView.remoteMouseHidden && !controller.isReady()) {
                    MainDispatcher.MAIN.execute(new RenderRunnable(clientView, (byte) 1));
                }
                ObservableValue zoomState = clientView.getZoomState();
                ViewportState viewport = null;
                if (zoomState != null) {
                    viewport = (ViewportState) zoomState.getValue();
                }
                // A null zoom state or value means the view has been torn down, so the frame only
                // logs a warning.
                if (viewport == null) {
                    Logger3.warn("ClientViewOpenGL", "render: already destroyed");
                } else {
                    // Offsets are truncated to int and then negated, so offsetX 12.7 gives -12.
                    controller.onScroll(viewport.scaleX, viewport.scaleY, -((int) viewport.offsetX), -((int) viewport.offsetY));
                    // The pending flag is cleared first so the follow-up runs once per request. A
                    // missing or invisible client state posts a different runnable from a visible
                    // one.
                    if (clientView.redrawPending) {
                        clientView.redrawPending = false;
                        ObservableValue mouseStateFlow = clientView.mouseState;
                        ClientState clientState = null;
                        if (mouseStateFlow != null) {
                            clientState = (ClientState) mouseStateFlow.getValue();
                        }
                        if (clientState == null || !clientState.visible) {
                            MainDispatcher.MAIN.execute(new RunnableDispatcher(this, (byte) 4));
                        } else {
                            MainDispatcher.MAIN.execute(new io.sentry.u4(clientView, clientState, (byte) 20));
                        }
                    }
                }
                return;
            }
            default:
             {
                OpenGLView openGLView = (OpenGLView) this.view;
                float[] color = openGLView.backgroundColor;
                // Clears to the view's RGB background with alpha 1. This is skipped when no color
                // is set or no GL object is given.
                if (color != null) {
                    if (gl10 != null) {
                        gl10.glClearColor(color[0], color[1], color[2], 1.0f);
                    }
                }

                SessionHolder sessionHolder = openGLView.openGLViewRenderer;
                if (sessionHolder != null) {
                    long cPtr;
                    IVideoStreamClientViewModel vm = ((ViewerFragment) sessionHolder.target).videoStreamViewModel;
                    if (vm != null) {
                        cPtr = vm.nativePointer;
                    } else {
                        ObjectUtils.throwUninitialized("videoStreamClientViewModel");
                        throw null;
                    }
                    IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_ViewportRender(cPtr, vm);
                    return;
                } else {
                    ObjectUtils.throwUninitialized("openGLViewRenderer");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void onSurfaceChanged(GL10 gl10, int width, int height) {
        switch (this.kind) {
            case 0:
                gl10.getClass();
                RemoteViewController controller = ((ClientViewOpenGL) this.view).viewModel;
                // The new size goes to the controller before release is called.
                controller.setSize(width, height);
                controller.release();
                return;
            default:
             {
                SessionHolder sessionHolder = ((OpenGLView) this.view).openGLViewRenderer;
                if (sessionHolder != null) {
                    long cPtr2;
                    IVideoStreamClientViewModel vm = ((ViewerFragment) sessionHolder.target).videoStreamViewModel;
                    if (vm != null) {
                        cPtr2 = vm.nativePointer;
                    } else {
                        ObjectUtils.throwUninitialized("videoStreamClientViewModel");
                        throw null;
                    }
                    IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_ViewportSizeChanged(cPtr2, vm, width, height);
                    return;
                } else {
                    ObjectUtils.throwUninitialized("openGLViewRenderer");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        switch (this.kind) {
            case 0:
                gl10.getClass();
                eGLConfig.getClass();
                int[] maxTextureSize = new int[1];
                // 3379 is GL_MAX_TEXTURE_SIZE
                gl10.glGetIntegerv(3379, maxTextureSize, 0);
                // The queried maximum texture size is kept in the static sessionZoomLevel and
                // compared with the bitmap dimensions below.
                ClientViewOpenGL.sessionZoomLevel = maxTextureSize[0];
                ClientViewOpenGL clientView = (ClientViewOpenGL) this.view;
                RemoteViewController controller = clientView.viewModel;
                BitmapDimension dimension = (BitmapDimension) ((MutableObservableValue) clientView.getDimensionBitmap()).getValue();
                int width = dimension.width;
                int height = dimension.height;
                int limit = ClientViewOpenGL.sessionZoomLevel;
                // Since && binds tighter than ||, a height above the limit always triggers
                // setRotation, while the width test also needs a limit of at least 1. For example,
                // limit 4096 with a bitmap 5000 wide calls it.
                if (1 <= limit && limit < width || height > limit) {
                    controller.setRotation(maxTextureSize[0]);
                }
                // refresh runs on every surface creation, whether or not the limit was exceeded.
                controller.refresh();
                return;
            default:
             {
                // This is the same lookup as in the other callbacks: the fragment's view model,
                // then its native pointer.
                SessionHolder sessionHolder = ((OpenGLView) this.view).openGLViewRenderer;
                if (sessionHolder != null) {
                    long cPtr2;
                    IVideoStreamClientViewModel vm = ((ViewerFragment) sessionHolder.target).videoStreamViewModel;
                    if (vm != null) {
                        cPtr2 = vm.nativePointer;
                    } else {
                        ObjectUtils.throwUninitialized("videoStreamClientViewModel");
                        throw null;
                    }
                    IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_ViewportCreated(cPtr2, vm);
                } else {
                    ObjectUtils.throwUninitialized("openGLViewRenderer");
                    throw null;
                }
                return;
            }
        }
    }
}
