/*
 * A suspending extension that picks which dimension state of the OpenGL client view to update.
 * Byte 0 updates dimensionViewState, and any other value updates dimensionBitmapState, each
 * through a listener wrapping clientView.
 */
package app.core

import com.ixnevan.remotecontrollib.gui.ClientViewOpenGL

internal suspend fun ClientViewOpenGL.suspendUpdateDimension(
    clientView: AbstractViewModel2,
    framebufferId: Byte
) {
    framebufferId.let { id ->
        when (id) {
            0x00.toByte() -> dimensionViewState.updateWith(DimensionUpdateListener(clientView, 0x00.toByte()))
            else -> dimensionBitmapState.updateWith(
                DimensionUpdateListener(
                    clientView,
                    0x01.toByte()
                )
            )
        }
    }
}
