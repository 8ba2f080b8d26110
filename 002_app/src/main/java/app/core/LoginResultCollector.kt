package app.core

class LoginResultCollector(
    val viewModel: RemoteLoginViewModel,
    val label: Byte
) {

    /**
     * Codes 1 and 2 share one generic error. Any unlisted code reports wrong email or password.
     */
    suspend operator fun invoke() {
        when (label.toInt()) {
            1, 2 ->
                viewModel.loginStateEvents.emit(LoginResult.GENERIC_ERROR)
            3 ->
                viewModel.loginStateEvents.emit(LoginResult.ACCOUNT_DEVICE_LIMIT_EXCEEDED)
            4 ->
                viewModel.loginStateEvents.emit(LoginResult.ACTIVATION_EXPIRED)
            // Code 0 emits nothing unless loggedInState is already true.
            0 ->
                if (viewModel.loggedInState.value) {
                    Logger3.log("WebLoginViewModel", "login successful callback, should update UI")
                    viewModel.loginStateEvents.emit(LoginResult.SUCCESS)
                }
            else ->
                viewModel.loginStateEvents.emit(LoginResult.WRONG_EMAIL_OR_PASSWORD)
        }
    }
}
