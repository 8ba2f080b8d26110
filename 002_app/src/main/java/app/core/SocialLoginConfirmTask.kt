package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * The social sign-in confirmation (WebLoginCallback kind 0): a URL the native view model asks the
 * screen to open is sent on RemoteLoginViewModel's social-confirm channel, which WebLoginActivity
 * collects and opens in an auth tab; a blank URL is not sent. The role of CoroutineTask2's kind 17
 * for this caller, written beside the R8-merged class with that case's steps (its case 17 body in
 * the tree is another class's submission).
 */
class SocialLoginConfirmTask(
    @JvmField val url: String,
    @JvmField val viewModel: RemoteLoginViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!url.isBlank()) {
            viewModel.socialConfirmEvents.send(url)
        }
    }
}
