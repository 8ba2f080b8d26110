/*
 * Chooses the EGL frame buffer configuration for a GLSurfaceView that needs OpenGL ES 2 and at
 * least 4 bits per color channel. It first asks only for the number of matching configs, then
 * fetches that many. It returns the first config with 8-bit red, green and blue and no alpha, or
 * else the first config in the list. When nothing matches, it logs an error and hands off to
 * ErrorThrower2.throwIllegalArgument.
 */
package app.core;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public final class EglConfigChooser2 implements GLSurfaceView.EGLConfigChooser {
    /**
     * Attribute and value pairs ended by EGL_NONE; EGL treats these color sizes as minimums, so
     * configs with 8 bits per channel also match.
     */
    public static final int[] CONFIG_SPEC = {EGL10.EGL_RED_SIZE, 4, EGL10.EGL_GREEN_SIZE, 4, EGL10.EGL_BLUE_SIZE, 4, EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE};
    /**
     * One-slot out buffer reused by every getConfigAttribute call on this instance.
     */
    public final int[] scratchValue = new int[1];

    /**
     * A failed query yields 0, so a config whose alpha size cannot be read counts as having no
     * alpha.
     */
    public final int getConfigAttribute(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute) {
        if (egl.eglGetConfigAttrib(display, config, attribute, this.scratchValue)) {
            return this.scratchValue[0];
        }
        return 0;
    }

    @Override // android.opengl.GLSurfaceView.EGLConfigChooser
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] configCountOut = new int[1];
        // This first pass, with a null array, only fills in the number of matching configs so the
        // array can be sized.
        egl.eglChooseConfig(display, CONFIG_SPEC, null, 0, configCountOut);
        int configCount = configCountOut[0];
        if (configCount > 0) {
            Logger3.info("ClientViewOpenGL", "Number of possible OpenGLES configurations: " + configCount);
            EGLConfig[] configs = new EGLConfig[configCount];
            egl.eglChooseConfig(display, CONFIG_SPEC, configs, configCount, configCountOut);
            ArrayList<EGLConfig> configList = kotlin.collections.CollectionsKt.arrayListOf(configs);
            EGLConfig firstConfig = configList.get(0);
            // Prefer an 8-bit RGB config without alpha, else fall back to the first one
            for (EGLConfig config : configList) {
                int depthSize = getConfigAttribute(egl, display, config, EGL10.EGL_DEPTH_SIZE);
                int stencilSize = getConfigAttribute(egl, display, config, EGL10.EGL_STENCIL_SIZE);
                if (depthSize >= 0 && stencilSize >= 0) {
                    int redSize = getConfigAttribute(egl, display, config, EGL10.EGL_RED_SIZE);
                    int greenSize = getConfigAttribute(egl, display, config, EGL10.EGL_GREEN_SIZE);
                    int blueSize = getConfigAttribute(egl, display, config, EGL10.EGL_BLUE_SIZE);
                    if (getConfigAttribute(egl, display, config, EGL10.EGL_ALPHA_SIZE) == 0 && redSize == 8 && greenSize == 8 && blueSize == 8) {
                        return config;
                    }
                }
            }
            // Example: if the driver lists an RGB565 config and then an RGB888 config without
            // alpha, the loop returns the second one; if it lists only RGB565 and RGBA8888,
            // neither passes and the first one listed is returned.
            return firstConfig;
        }
        Logger3.error("ClientViewOpenGL", "!!! OpenGLES chooseConfig: no matching config found !!! --> Reducing Quality Settings to Speed may work");
        ErrorThrower2.throwIllegalArgument("No configs match configSpec");
        return null;
    }
}
