/*
 * Creates and destroys the EGL contexts that a GLSurfaceView uses for an OpenGLView. It asks for
 * OpenGL ES 2.0 and logs any EGL error queued before or after creation.
 */
package app.core;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import com.ixnevan.commonuilib.view.OpenGLView;

import java.util.Arrays;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public final class OpenGLContextFactory implements GLSurfaceView.EGLContextFactory {
    public final OpenGLView openGLView;

    public OpenGLContextFactory(OpenGLView openGLView) {
        this.openGLView = openGLView;
    }

    @Override
    public final EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        // These getClass calls act as null checks; they throw NullPointerException before EGL is
        // touched.
        egl.getClass();
        display.getClass();
        config.getClass();
        Logger3.INSTANCE.debug("OpenGLView", "creating OpenGL ES 2.0 context");
        // Drains errors left by earlier calls, so the check after creation reports only what
        // eglCreateContext raised.
        checkEglError("Before eglCreateContext", egl);
        // The attribute list holds key and value pairs ending in EGL_NONE; a client version of 2
        // selects ES 2.0.
        int[] attrib_list = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
        // EGL_NO_CONTEXT as the share argument means the new context shares no objects with any
        // other context.
        EGLContext eglCreateContext = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, attrib_list);
        checkEglError("After eglCreateContext", egl);
        // A null context from EGL stops here with a NullPointerException instead of being
        // returned.
        eglCreateContext.getClass();
        return eglCreateContext;
    }

    @Override
    public final void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        egl.getClass();
        display.getClass();
        context.getClass();
        egl.eglDestroyContext(display, context);
    }

    // logs every pending EGL error until EGL_SUCCESS is reported
    public static void checkEglError(String prefix, EGL10 egl10) {
        while (true) {
            int eglGetError = egl10.eglGetError();
            if (eglGetError != EGL10.EGL_SUCCESS) {
                Logger3.error("OpenGLView", String.format("%s: EGL error: 0x%x", Arrays.copyOf(new Object[]{prefix, Integer.valueOf(eglGetError)}, 2)));
            } else {
                return;
            }
        }
    }
}
