/*
 * A suspend block run in a coroutine for a WebLoginActivity, with its work picked by variant.
 * Variants 0 and 1 collect the view model's login-state or social-confirm events. Each event is
 * mapped through a new WebLoginCallback2 carrying the same variant, and these branches return only
 * when the flow completes. Any other variant waits first, then acts only if the activity is still
 * logged in.
 */
package app.core

import com.ixnevan.remotecontrollib.swig.ILoginStateAwareContainerViewModelSWIGJNI
import com.ixnevan.remotecontrolviewlib.activity.WebLoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class WebLoginStateCheck(private val activity: WebLoginActivity, private val variant: Byte) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = check()
    
    suspend fun check() {
        if (variant.toInt() == 0) {
            val vm = activity.viewModel
            return vm.loginStateEventsFlow.collect { WebLoginCallback2(activity, 0).map(it) }
        }

        if (variant.toInt() == 1) {
            val vm = activity.viewModel
            return vm.socialConfirmEventsFlow.collect { WebLoginCallback2(activity, 1).map(it) }
        }

        // Reached only for variants other than 0 and 1. After 30000 ms, a logged-in state clears
        // loggedInState and asks the native view model to show the logged-in view; its answer
        // picks a success result or a timeout.
        delay(30000L)

        val isLoggedIn = activity.viewModel.loggedInStateFlow.value as Boolean
        
        if (isLoggedIn) {
            activity.viewModel.loggedInState.value = false
            val viewModel = activity.viewModel.loginStateViewModel
            val shown = ILoginStateAwareContainerViewModelSWIGJNI.ILoginStateAwareContainerViewModel_ShowLoggedInView(viewModel.nativePtr, viewModel)
            if (shown) {
                activity.returnResult("LOGIN_SUCCESSFUL")
            } else {
                activity.onLoginResult("LOGIN_TIMEOUT")
            }
        }
    }
}
