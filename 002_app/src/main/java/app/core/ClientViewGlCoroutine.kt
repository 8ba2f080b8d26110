package app.core

import com.ixnevan.remotecontrollib.gui.ClientViewOpenGL
import kotlinx.coroutines.flow.StateFlow

/**
 * Coroutine body that hands every value of [flow] to a [ClientViewGlAction] for [view].
 * [mode] selects the action. Collecting the state flow never completes.
 */
class ClientViewGlCoroutine(
    private val flow: StateFlow<*>,
    private val view: ClientViewOpenGL,
    private val mode: Byte,
) {
    /**
     * The return type is Nothing because collecting a StateFlow never completes; only cancellation
     * ends it.
     */
    suspend fun run(): Nothing {
        flow.collect(ClientViewGlAction(view, mode))
    }
}
