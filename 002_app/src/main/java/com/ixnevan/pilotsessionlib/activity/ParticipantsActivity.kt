/*
 * Shows the participants route for a session. The route's view model comes from the default
 * viewModel() provider scoped to this activity. Closing goes through an ActivityController whose
 * callback finishes the activity. Ending the session calls endCall on the inherited
 * sessionController.
 */
package com.ixnevan.pilotsessionlib.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.AppComponents
import app.core.ThemedContent
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl
import common.ActivityController
import common.ParticipantsRoute
import common.SessionActivity

class ParticipantsActivity : SessionActivity() {
    companion object {
        private fun endSession(activity: ParticipantsActivity) {
            activity.sessionController.endCall()
        }
    }

    /**
     * Read from the "sessionId" extra in onCreate and 0 when absent; other code may read it, but
     * only this class sets it.
     */
    var sessionId: Int = 0
        private set

    /**
     * This lambda is built once per activity instance and passed to the route as its end-session
     * handler.
     */
    private val endCallAction = {
        endSession(this@ParticipantsActivity)
    }

    private val closeCallback = object : VoidSignalCallbackImpl() {
        override fun OnCallback() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        sessionId = intent.getIntExtra("sessionId", 0)
        val component = checkNotNull(AppComponents.component)
        setContent {
            ThemedContent {
                ParticipantsRoute(
                    viewModel = viewModel(),
                    activityController = ActivityController(component, closeCallback),
                    onEndSession = endCallAction
                )
            }
        }
    }
}
