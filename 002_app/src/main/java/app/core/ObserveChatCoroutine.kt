/*
 * Collects one of two flows from the activity's view model, chosen by kind. Kind 0 collects the
 * dispatcher flow with collector variant 0, and any other kind collects the comment events with
 * variant 1. If the view model or the chosen flow is null, nothing is collected.
 */
package app.core

import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import app.core.d37

internal class ObserveChatCoroutine(
    public val activity: MainActivity,
    private val kind: Byte,
) {
    suspend fun observe() {
        val sessionControl = activity.viewModel
        if (sessionControl != null) {
            if (kind == 0.toByte()) {
                val flow = (sessionControl as MainViewModel).dispatcher
                if (flow != null) {
                    d37.collectInto(flow, MainActivityCollector(activity, 0))
                }
            } else {
                val flow = (sessionControl as MainViewModel).commentEvents
                if (flow != null) {
                    d37.collectInto(flow, MainActivityCollector(activity, 1))
                }
            }
        }
    }
}
