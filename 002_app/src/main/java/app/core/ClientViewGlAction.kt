package app.core

import com.ixnevan.remotecontrollib.gui.ClientViewOpenGL
import kotlinx.coroutines.flow.FlowCollector

/**
 * What a ClientViewOpenGL does with each value of the state it follows ([mode] 0: its zoom state,
 * 1: its mouse state; ClientViewGlCoroutine): the view redraws with it. No caller shows more than
 * the redraw (the tree's mouse drawing belongs to another view generation), so each value is read
 * as a render request.
 */
class ClientViewGlAction(
    private val view: ClientViewOpenGL,
    private val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        view.requestRender()
    }
}
