package app.core;

import android.opengl.GLSurfaceView;

import com.ixnevan.commonuilib.view.OpenGLView;
import com.ixnevan.remotecontrolviewmodellib.swig.IVideoStreamClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IVideoStreamClientViewModelSWIGJNI;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The OpenGL view's GL renderer: GlRendererAdapter kind 1 (R8-merged; its kind 0 drives another
 * generation's ClientViewOpenGL), same body. Callbacks run on the GL thread and hand the viewport's
 * life cycle to the session's video stream view model, which draws the frame.
 */
public final class VideoStreamRenderer implements GLSurfaceView.Renderer {
    public final OpenGLView view;

    public VideoStreamRenderer(OpenGLView view) {
        this.view = view;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        OpenGLView openGLView = this.view;
        float[] color = openGLView.backgroundColor;
        if (color != null) {
            if (gl10 != null) {
                // Alpha is forced to 1. The clear color changes only when a background color is
                // set.
                gl10.glClearColor(color[0], color[1], color[2], 1.0f);
            }
        }

        ViewRenderer renderer = openGLView.openGLViewRenderer;
        if (renderer != null) {
            // The renderer holder and the native view model must both be initialized; either
            // missing throws through throwUninitialized.
            IVideoStreamClientViewModel vm = renderer.target.videoStreamClientViewModel;
            if (vm == null) {
                ObjectUtils.throwUninitialized("videoStreamClientViewModel");
                throw null;
            }
            IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_ViewportRender(vm.nativePointer, vm);
        } else {
            ObjectUtils.throwUninitialized("openGLViewRenderer");
            throw null;
        }
    }

    @Override
    public final void onSurfaceChanged(GL10 gl10, int width, int height) {
        ViewRenderer renderer = this.view.openGLViewRenderer;
        if (renderer != null) {
            IVideoStreamClientViewModel vm = renderer.target.videoStreamClientViewModel;
            if (vm == null) {
                ObjectUtils.throwUninitialized("videoStreamClientViewModel");
                throw null;
            }
            IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_ViewportSizeChanged(vm.nativePointer, vm, width, height);
        } else {
            ObjectUtils.throwUninitialized("openGLViewRenderer");
            throw null;
        }
    }

    @Override
    public final void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        ViewRenderer renderer = this.view.openGLViewRenderer;
        if (renderer != null) {
            IVideoStreamClientViewModel vm = renderer.target.videoStreamClientViewModel;
            if (vm == null) {
                ObjectUtils.throwUninitialized("videoStreamClientViewModel");
                throw null;
            }
            IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_ViewportCreated(vm.nativePointer, vm);
        } else {
            ObjectUtils.throwUninitialized("openGLViewRenderer");
            throw null;
        }
    }
}
