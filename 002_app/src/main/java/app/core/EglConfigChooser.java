/*
 * Picks an EGL configuration for an OpenGL view. It first asks EGL how many configs match the
 * fixed spec, then fetches exactly that many and scans them for a preferred one, falling back to
 * the first match.
 */
package app.core;

import android.opengl.GLSurfaceView;

import com.ixnevan.commonuilib.view.OpenGLView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public final class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
    public final OpenGLView glView;
    public final int[] configSpec;

    public EglConfigChooser(OpenGLView view) {
        this.glView = view;
        // At least 4 bits each for red, green and blue, OpenGL ES 2 renderable, EGL_NONE terminated
        this.configSpec = new int[]{12324, 4, 12323, 4, 12322, 4, 12352, 4, 12344};
    }

    @Override
    public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        egl.getClass();
        display.getClass();

        int[] configCount = new int[1];

        // A null array with size 0 is passed here only to learn the match count, which EGL writes
        // to configCount[0].
        egl.eglChooseConfig(display, this.configSpec, null, 0, configCount);
        int count = configCount[0];
        if (count > 0) {
            EGLConfig[] configs = new EGLConfig[count];
            egl.eglChooseConfig(display, this.configSpec, configs, count, configCount);

            EGLConfig best = configs[0];
            for (int i = 0; i < count; ++i) {
                EGLConfig candidate = configs[i];
                int d = getConfigAttrib(egl, display, candidate, 12325);
                int s = getConfigAttrib(egl, display, candidate, 12326);

                // getConfigAttrib yields 0 when a query fails, so this test also passes for
                // attributes that could not be read.
                if (d >= 0 && s >= 0) {
                    int r = getConfigAttrib(egl, display, candidate, 12324);
                    int g = getConfigAttrib(egl, display, candidate, 12323);
                    int b = getConfigAttrib(egl, display, candidate, 12322);
                    int a = getConfigAttrib(egl, display, candidate, 12321);

                    // Prefer an 8-8-8 RGB config without alpha
                    if (r == 8 && g == 8 && b == 8 && a == 0) {
                        best = candidate;
                        break;
                    }
                }
            }
            // If no candidate is 8-8-8 with alpha 0, best stays configs[0]; for matches ordered
            // 5-6-5 then 8-8-8-8, the 5-6-5 config is returned.
            return best;
        } else {
            // Zero matches are reported through this helper, and the null return is reached only
            // if that call returns normally.
            ErrorThrower2.throwIllegalArgument("No configs match configSpec");
            return null;
        }
    }

    public static int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute) {
        int[] value = new int[1];
        // A failed query returns 0, so callers cannot tell it apart from an attribute whose real
        // value is 0.
        return egl.eglGetConfigAttrib(display, config, attribute, value) ? value[0] : 0;
    }
}
