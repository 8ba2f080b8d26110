package common

import android.app.Activity
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILeaveSessionViewModelSWIGJNI
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LeaveSessionViewModelNative

/**
 * Ends the call of a session screen: the session named by the activity's "sessionId" extra is left
 * through the core's leave-session view model, the way PilotSessionActivity leaves its session when
 * it finishes. The activity itself stays open; the core's session-data update closes the session
 * window.
 */
class SessionCallController(private val activity: Activity) {
    fun endCall() {
        val sessionId = activity.intent.getIntExtra("sessionId", 0)
        val nativeHandle = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_GetLeaveSessionViewModel(sessionId)
        // A handle of 0 means the core has no such session: there is nothing to leave.
        if (nativeHandle == 0L) {
            Logger.warning("SessionCallController", "no leave-session model for session $sessionId")
            return
        }
        val viewModel = LeaveSessionViewModelNative()
        viewModel.ownsNative = true
        viewModel.nativeHandle = nativeHandle
        ILeaveSessionViewModelSWIGJNI.LeaveSessionViewModelNative_leaveSession(viewModel.nativeHandle, viewModel)
        viewModel.disposeNative()
    }
}
