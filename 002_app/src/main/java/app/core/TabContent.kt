package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ComposeView
import com.ixnevan.teamviewer.market.mobile.R

/**
 * The Compose content of the logged-out page (MainTabFragment): in the app's theme, the sign-in
 * text and the sign-in button, which asks the page's view model to sign in. The page builds it with
 * its ComposeView and hands it to setContent as a composable lambda. Written from its caller; the
 * kind the caller passes (6) names this content among the merged lambdas and is not needed here.
 */
class TabContent(
    private val fragment: MainTabFragment,
    @Suppress("UNUSED_PARAMETER") composeView: ComposeView,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { ThemedContent { MainTabSignInContent(fragment) } }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

/** The logged-out page's content: the sign-in text and button, centred. */
@Composable
fun MainTabSignInContent(fragment: MainTabFragment) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.sign_in_welcome_text), textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(16.dp))
        Button(onClick = { fragment.viewModel?.requestSignIn() }, modifier = Modifier.testTag("main_tab_sign_in")) {
            Text(text = stringResource(R.string.settings_accountSignIn))
        }
    }
}
