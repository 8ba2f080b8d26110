package app.core

import androidx.lifecycle.lifecycleScope
import com.ixnevan.remotecontrolviewlib.activity.ConditionalAccessAuthenticationResponseFeedbackActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The feedback screen closes itself one second after it starts (the role of StateContinuation2
 * case 8, un-merged). The wait belongs to the screen's lifecycle, so a screen stopped for good
 * earlier is not finished again.
 */
object ConditionalAccessFeedbackTimer {
    @JvmStatic
    fun closeAfterDelay(activity: ConditionalAccessAuthenticationResponseFeedbackActivity) {
        activity.lifecycleScope.launch {
            delay(1000L)
            activity.finish()
        }
    }
}
