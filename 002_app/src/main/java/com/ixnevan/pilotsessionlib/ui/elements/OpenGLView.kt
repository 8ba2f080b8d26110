/*
 * Hosts OpenGL ES 2.0 rendering in a GLSurfaceView and forwards each renderer callback to an
 * outside ViewRenderer. The constructor installs a context factory that requests client version 2,
 * a config chooser that prefers 8-bit RGB with no alpha, and an inner Renderer that sets the clear
 * color from backgroundColor before delegating each frame. Callers must supply the ViewRenderer
 * through setViewRenderer before the surface is created, because the lateinit field is read on the
 * GL thread and again on surface destruction. Visibility requests pass through AutoHideHelper, and
 * touches go to an optional GestureDetector.
 */
package com.ixnevan.pilotsessionlib.ui.elements

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import common.AutoHideHelper
import common.Logging
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.opengles.GL10

class OpenGLView(context: Context, attrs: AttributeSet) : GLSurfaceView(context, attrs) {

    private lateinit var autoHideHelper: AutoHideHelper
    private lateinit var openGLViewRenderer: ViewRenderer
    private var gestureDetector: GestureDetector? = null
    /**
     * Red, green and blue are read from indices 0 to 2, so the array needs at least three entries;
     * alpha is always 1.
     */
    private var backgroundColor: FloatArray? = null

    init {
        initialize()
    }

    fun setGestureDetector(gestureDetector: GestureDetector) {
        this.gestureDetector = gestureDetector
    }

    fun setBackgroundColor(backgroundColor: FloatArray) {
        this.backgroundColor = backgroundColor
    }

    fun setViewRenderer(viewRenderer: ViewRenderer) {
        this.openGLViewRenderer = viewRenderer
    }

    private fun initialize() {
        autoHideHelper = AutoHideHelper(this)
        setEGLContextFactory(ContextFactory())
        setEGLConfigChooser(ConfigChooser())
        // setRenderer starts the GL thread, so the context factory and config chooser have to be
        // set before it, since GLSurfaceView rejects later changes.
        setRenderer(GLRenderer())
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        super.surfaceDestroyed(holder)
        // Runs after super, so the GL thread has already let go of the surface before the delegate
        // is told.
        openGLViewRenderer.onViewSurfaceDestroyed()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // A negative result means no change; any other value is applied through
        // super.setVisibility, which skips the shouldSetVisibility check in the override below.
        autoHideHelper.onVisibilityChanged(changedView, visibility).let {
            if (it >= 0) super.setVisibility(it)
        }
    }

    override fun setVisibility(requestedVisibility: Int) {
        // Requests that the helper refuses are dropped without notice.
        if (autoHideHelper.shouldSetVisibility(requestedVisibility))
            super.setVisibility(requestedVisibility)
    }

    /**
     * With a detector set, only its result is returned; without one, the default View handling
     * runs.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean =
        gestureDetector?.onTouchEvent(event) ?: super.onTouchEvent(event)

    interface ViewRenderer {
        fun onViewSurfaceCreated()

        fun onViewSurfaceChanged(width: Int, height: Int)

        fun onViewDraw()

        fun onViewSurfaceDestroyed()
    }

    private inner class GLRenderer : Renderer {

        override fun onSurfaceCreated(gl: GL10?, eglConfig: EGLConfig?) = openGLViewRenderer.onViewSurfaceCreated()

        override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) =
            openGLViewRenderer.onViewSurfaceChanged(width, height)

        override fun onDrawFrame(gl: GL10?) {
            backgroundColor?.let {
                gl?.glClearColor(it[0], it[1], it[2], 1.0f)
            }
            openGLViewRenderer.onViewDraw()
        }
    }

    private inner class ContextFactory : EGLContextFactory {
        override fun createContext(egl: EGL10, display: EGLDisplay, eglConfig: EGLConfig): EGLContext {
            Logging.info(TAG, "creating OpenGL ES 2.0 context")
            checkEglError("Before eglCreateContext", egl)
            // The attribute list is made of key-value pairs ended by EGL_NONE, and here it asks
            // for client version 2.
            val attrib_list = intArrayOf(EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE)
            val context = egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attrib_list)
            checkEglError("After eglCreateContext", egl)
            // eglCreateContext returns a platform type, so a null result throws here.
            return context!!
        }

        override fun destroyContext(egl: EGL10, display: EGLDisplay, context: EGLContext) {
            egl.eglDestroyContext(display, context)
        }

        private fun checkEglError(prompt: String, egl: EGL10) {
            // Reads EGL errors until EGL_SUCCESS comes back and logs each one in hex.
            while (true) {
                val error = egl.eglGetError()
                if (error == EGL10.EGL_SUCCESS) {
                    break
                }
                Logging.error(TAG, String.format("%s: EGL error: 0x%x", prompt, error))
            }
        }
    }

    private inner class ConfigChooser : EGLConfigChooser {

        /**
         * Sets a minimum of 4 bits per channel plus ES 2 renderability; eglChooseConfig treats
         * sizes as lower bounds, so configs with more bits also match.
         */
        private val configSpec = intArrayOf(
            EGL10.EGL_RED_SIZE, 4,
            EGL10.EGL_GREEN_SIZE, 4,
            EGL10.EGL_BLUE_SIZE, 4,
            EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
            EGL10.EGL_NONE
        )

        private var minDepth = 0
        private var minStencil = 0
        /**
         * Because alpha is zero, selectConfig accepts only configs with no alpha channel as exact
         * matches.
         */
        private var alphaSize = 0
        private val redSize = CHANNEL_BITS
        private val greenSize = CHANNEL_BITS
        private val blueSize = CHANNEL_BITS

        override fun chooseConfig(egl: EGL10, display: EGLDisplay): EGLConfig? {
            val num_config = IntArray(1)
            // The first call passes a null array only to learn how many configs match; the second
            // call fills an array of that size.
            egl.eglChooseConfig(display, configSpec, null, 0, num_config)
            val numConfigs = num_config[0]
            // require throws IllegalArgumentException when the device offers no matching config.
            require(numConfigs > 0) { "No configs match configSpec" }
            val configs: Array<EGLConfig?> = arrayOfNulls(numConfigs)
            egl.eglChooseConfig(display, configSpec, configs, numConfigs, num_config)
            return selectConfig(egl, display, configs)
        }

        // Prefers a config with exactly the wanted color sizes, else falls back to the first one
        private fun selectConfig(egl: EGL10, display: EGLDisplay, configs: Array<EGLConfig?>): EGLConfig? {
            for (config in configs) {
                val d = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0)
                val s = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0)
                // Both minimums are zero, so this test passes for any config.
                if ((d >= minDepth) && (s >= minStencil)) {
                    val r = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0)
                    val g = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0)
                    val b = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0)
                    val a = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0)
                    // Example: among configs of 5/6/5/0, 8/8/8/8 and 8/8/8/0 bits, only the third
                    // is returned; if none has 8/8/8/0, configs[0] is used.
                    if ((r == redSize) && (g == greenSize) && (b == blueSize) && (a == alphaSize)) {
                        return config
                    }
                }
            }
            return configs[0]
        }

        private fun getConfigAttrib(
            egl: EGL10,
            display: EGLDisplay,
            config: EGLConfig?,
            attribute: Int,
            defaultValue: Int
        ): Int {
            val value = IntArray(1)
            // A failed query falls back to the caller's default, which is zero at every call here,
            // so a config whose red size can't be read never matches CHANNEL_BITS.
            if (egl.eglGetConfigAttrib(display, config, attribute, value))
                return value[0]
            return defaultValue
        }
    }

    companion object {
        private const val TAG = "OpenGLView"
        private const val CHANNEL_BITS = 8
        private const val EGL_CONTEXT_CLIENT_VERSION = 0x3098
        private const val EGL_RENDERABLE_TYPE = 0x3040
        private const val EGL_OPENGL_ES2_BIT = 4
    }
}
