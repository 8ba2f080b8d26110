/*
 * Collects the OpenGL client view's dimension flow into a DimensionRequest. Variant 0 selects the
 * view flow, and any other variant selects the bitmap flow.
 */
package app.core

import com.ixnevan.remotecontrollib.gui.ClientViewOpenGL

class ClientViewRedrawCoroutine(
    private val variant: Byte,
    private val view: ClientViewOpenGL,
    private val dimensionProvider: DimensionHandler,
) {
    suspend operator fun invoke() {
        val target = if (variant.toInt() == 0)
            view.getDimensionViewFlow()
        else
            view.getDimensionBitmapFlow()

        target.collect(DimensionRequest(dimensionProvider, variant))
        IllegalStateReporter.throwNotImplemented()
    }
}
