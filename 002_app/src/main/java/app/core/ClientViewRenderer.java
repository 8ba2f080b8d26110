package app.core;

import android.opengl.GLSurfaceView;

import com.ixnevan.remotecontrollib.gui.ClientViewOpenGL;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * STAND-IN: the renderer of a ClientViewOpenGL, the role of
 * GlRendererAdapter's kind 0 beside the R8-merged class (which keeps its case). Surface creation
 * and size changes have GlRendererAdapter's bodies; a frame hands the viewport to the view model
 * as there. The mouse drawing of GlRendererAdapter's frame (io.sentry.u4 case 20) reads members of
 * another ClientViewOpenGL generation and is left out: this renderer draws no mouse. The render
 * request it posts while the cursor waits for the view model (RenderRunnable kind 1, absent) is
 * read as a plain requestRender().
 */
public final class ClientViewRenderer implements GLSurfaceView.Renderer {
    public final ClientViewOpenGL view;

    public ClientViewRenderer(ClientViewOpenGL view) {
        this.view = view;
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        gl.getClass();
        ClientViewOpenGL clientView = this.view;
        RemoteViewController controller = clientView.viewModel;
        // Posts to the main thread while the mouse is shown and the controller is not ready.
        if (!clientView.remoteMouseHidden && !controller.isReady()) {
            TaskExecutor.MAIN.execute(clientView::requestRender);
        }
        kotlinx.coroutines.flow.StateFlow zoomState = clientView.getZoomState();
        ViewportState viewport = null;
        if (zoomState != null) {
            viewport = (ViewportState) zoomState.getValue();
        }
        // A missing viewport means the view is torn down; the frame is skipped with a warning.
        if (viewport == null) {
            Logger3.warn("ClientViewOpenGL", "render: already destroyed");
        } else {
            // Offsets are truncated to int and negated; offset 12.7 becomes -12.
            controller.onScroll(viewport.scaleX, viewport.scaleY, -((int) viewport.offsetX), -((int) viewport.offsetY));
            // The pending redraw is consumed here; the stand-in draws no mouse for it.
            clientView.redrawPending = false;
        }
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.getClass();
        RemoteViewController controller = this.view.viewModel;
        // Size is set before release is called.
        controller.setSize(width, height);
        controller.release();
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.getClass();
        config.getClass();
        // One-element array used as the out-parameter for glGetIntegerv.
        int[] maxTextureSize = new int[1];
        // 3379 is GL_MAX_TEXTURE_SIZE
        gl.glGetIntegerv(GL10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
        // Stored statically, so every ClientViewOpenGL shares the last queried limit.
        ClientViewOpenGL.sessionZoomLevel = maxTextureSize[0];
        ClientViewOpenGL clientView = this.view;
        RemoteViewController controller = clientView.viewModel;
        BitmapDimension dimension = (BitmapDimension) clientView.getDimensionBitmap().getValue();
        int width = dimension.width;
        int height = dimension.height;
        int limit = ClientViewOpenGL.sessionZoomLevel;
        // && binds tighter than ||, so the width test needs a positive limit but the height test
        // does not. Limit 4096 with a 5000x3000 bitmap passes on width.
        if (1 <= limit && limit < width || height > limit) {
            controller.setRotation(maxTextureSize[0]);
        }
        // Refresh runs whether or not the size limit was applied.
        controller.refresh();
    }
}
