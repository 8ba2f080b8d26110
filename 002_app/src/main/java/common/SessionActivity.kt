package common

import androidx.activity.ComponentActivity

/**
 * Base of the pilot session's own screens (communication, in-call settings, participants): a
 * Compose activity of one session, which it is handed as the "sessionId" extra, with the session's
 * controller to end the call from the screen.
 */
abstract class SessionActivity : ComponentActivity() {
    val sessionController: SessionCallController = SessionCallController(this)
}
