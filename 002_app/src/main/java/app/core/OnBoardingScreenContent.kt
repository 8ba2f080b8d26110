package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixnevan.remotecontrolviewlib.activity.OnBoardingActivity
import com.ixnevan.teamviewer.market.mobile.R

/**
 * The onboarding screen's content (OnBoardingActivity sets it): the role of the R8-merged
 * LambdaDispatcher2 case 4 (the app theme around a scaffold, TextLambda case 8), written beside it.
 * The onboarding pages themselves (OnboardingScreens.show, reached through ScreenComposable case 4)
 * are not in the tree, nor are their texts; this is their plain form: the app's welcome text
 * (sign_in_welcome_text) and a button that ends the onboarding by closing the screen
 * (ActionRunner2 case 25, the callback ScreenComposable hands them). Back leaves it unfinished
 * (OnBoardingBackCallback).
 */
class OnBoardingScreenContent(@JvmField val activity: OnBoardingActivity) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { ThemedContent { OnBoardingScreen(activity) } }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

@Composable
fun OnBoardingScreen(activity: OnBoardingActivity) {
    Scaffold { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
        ) {
            Text(
                stringResource(R.string.sign_in_welcome_text),
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center
            )
            Button(onClick = { activity.finish() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.tv_ok))
            }
        }
    }
}
