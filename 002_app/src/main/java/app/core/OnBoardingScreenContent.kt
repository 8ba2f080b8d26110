package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixnevan.remotecontrolviewlib.activity.OnBoardingActivity
import kotlinx.coroutines.launch

/**
 * The onboarding screen's content (OnBoardingActivity sets it): the role of the R8-merged
 * LambdaDispatcher2 case 4, written beside it with its body: the screen's layout state, the snackbar
 * state (MutexStateHolder, the R8 copy of material3's SnackbarHostState), the message sender
 * (StateUpdater kind 2: shows a message in the layout state's scope) and the dismisser
 * (CallbackDispatcher kind 2), and inside the app theme the scaffold OnBoardingScaffold. Back leaves
 * it unfinished (OnBoardingBackCallback).
 */
class OnBoardingScreenContent(@JvmField val activity: OnBoardingActivity) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val layoutConfig = rememberActivityLayoutConfig(activity)
        val snackbarHostState = remember { SnackbarHostState() }
        val showMessage: (String) -> Unit = remember(layoutConfig) {
            { message -> layoutConfig.scope.launch { snackbarHostState.showSnackbar(message) } }
        }
        val dismissMessage: () -> Unit = remember { { snackbarHostState.currentSnackbarData?.dismiss() } }
        ThemedContent { OnBoardingScaffold(snackbarHostState, activity, layoutConfig, showMessage, dismissMessage) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

/**
 * TextLambda case 8 (R8-merged, not built): a scaffold on the theme's background with the snackbar
 * host, whose content (ScreenComposable case 4) shows the onboarding pages under its padding; they
 * end the onboarding by closing the screen (ActionRunner2 case 25), remembered per activity.
 */
@Composable
fun OnBoardingScaffold(
    snackbarHostState: SnackbarHostState,
    activity: OnBoardingActivity,
    layoutConfig: LayoutConfig,
    showMessage: (String) -> Unit,
    dismissMessage: () -> Unit
) {
    Scaffold(
        modifier = Modifier.background(MaterialTheme.colorScheme.background, RectangleShape),
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        val onFinish = remember(activity) { { activity.finish() } }
        OnboardingScreens.show(onFinish, layoutConfig, showMessage, dismissMessage, Modifier.padding(padding))
    }
}
