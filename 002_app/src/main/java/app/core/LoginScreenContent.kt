package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixnevan.remotecontrolviewlib.activity.WebLoginActivity
import com.ixnevan.teamviewer.market.mobile.R

/**
 * The web sign-in screen's content (WebLoginActivity sets it while the browser has the sign-in
 * page): a progress indicator while the sign-in is loading or activating (the view model's
 * in-progress state), and the sign-in-incomplete dialog when the browser came back without a
 * redirect (AuthTabResultHandler sets that state): "Sign in" opens the sign-in page again, "Cancel"
 * closes the screen without a result. A plain stand-in written from its callers: the first
 * commit's LoginScreenContent is not in the tree.
 */
class LoginScreenContent(
    @JvmField val activity: WebLoginActivity,
    @JvmField val variant: Byte
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { WebLoginScreen(activity) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

@Composable
fun WebLoginScreen(activity: WebLoginActivity) {
    val viewModel = activity.viewModel
    val loading by viewModel.loggedInStateFlow.collectAsState()
    val signInIncomplete by viewModel.loginErrorStateFlow.collectAsState()
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (loading) {
            CircularProgressIndicator()
        }
    }
    if (signInIncomplete) {
        AlertDialog(
            onDismissRequest = {
                viewModel.loginErrorState.value = false
                activity.finish()
            },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.loginErrorState.value = false
                    activity.lastLoginUri?.let { activity.launchAuthTab(it) }
                }) {
                    Text(stringResource(R.string.web_login_incomplete_dialog_sign_in))
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    viewModel.loginErrorState.value = false
                    activity.finish()
                }) {
                    Text(stringResource(R.string.cancel))
                }
            }
        )
    }
}
