package common

import app.core.ViewModelFactoryHolder
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl

/**
 * What a session screen's content gets from its activity: the app's view-model component and the
 * callback that closes the activity.
 */
class ActivityController(
    val component: ViewModelFactoryHolder,
    private val closeCallback: VoidSignalCallbackImpl,
) {
    fun close() {
        closeCallback.OnCallback()
    }
}
