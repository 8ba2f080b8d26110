/*
 * Sends one LoginResult, picked by label, to the view model's event channel; labels 1 and 2 both
 * report a generic error, and labels outside 0 to 4 report a wrong email or password.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class LoginResultCollector(
    val viewModel: RemoteLoginViewModel,
    val label: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (label.toInt()) {
            1, 2 ->
                viewModel.loginStateEvents.send(LoginResult.GENERIC_ERROR)
            3 ->
                viewModel.loginStateEvents.send(LoginResult.ACCOUNT_DEVICE_LIMIT_EXCEEDED)
            4 ->
                viewModel.loginStateEvents.send(LoginResult.ACTIVATION_EXPIRED)
            // Label 0 sends SUCCESS only while loggedInState is true; otherwise nothing is sent.
            0 ->
                if (viewModel.loggedInState.value) {
                    Logger3.log("WebLoginViewModel", "login successful callback, should update UI")
                    viewModel.loginStateEvents.send(LoginResult.SUCCESS)
                }
            else ->
                viewModel.loginStateEvents.send(LoginResult.WRONG_EMAIL_OR_PASSWORD)
        }
    }
}
