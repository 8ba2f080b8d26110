/*
 * Declares JNI functions, exposed as statics through @JvmStatic, that take command objects by
 * native address and follow an OpenGL surface through being created, resized to a width and
 * height, stepped with zoom and offset, and destroyed.
 */
package com.ixnevan.remotecontrollib.compress

object NativeCompress {

    @JvmStatic
    external fun Init(displayParamsCommandPtr: Long)

    @JvmStatic
    external fun Release()

    @JvmStatic
    external fun ReceivedUpdate(updateCommandAddress: Long)

    @JvmStatic
    external fun ReceivedDataCache(dataCacheCommandAddress: Long)

    @JvmStatic
    external fun UpdateComplete()

    @JvmStatic
    external fun OpenGLSurfaceCreated(): Boolean

    @JvmStatic
    external fun SurfaceDestroyed()

    @JvmStatic
    external fun OpenGLSurfaceChanged(width: Int, height: Int): Boolean

    @JvmStatic
    external fun OpenGLStep(zoomX: Float, zoomY: Float, offsetX: Int, offsetY: Int): Boolean

}
