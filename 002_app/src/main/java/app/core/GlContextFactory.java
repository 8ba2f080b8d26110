package app.core;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * The EGL context factory of a ClientViewOpenGL (its no-arg ContextFactory, absent): an OpenGL ES
 * 2.0 context, the version its config chooser (EglConfigChooser2, renderable type ES 2) asks for;
 * the same creation as OpenGLContextFactory does for OpenGLView.
 */
public final class GlContextFactory implements GLSurfaceView.EGLContextFactory {

    @Override
    public final EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        // The attribute pair asks for client version 2; EGL_NONE must end the list.
        int[] attrib_list = {12440, 2, 12344};
        return egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, attrib_list);
    }

    @Override
    public final void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        egl.eglDestroyContext(display, context);
    }
}
