package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixnevan.teamviewer.market.mobile.R

/**
 * The onboarding pages (ScreenComposable case 4 shows them under the scaffold's padding). Their
 * composables, texts and animation (the lottie onboarding animation of FocusAndPlanUtils /
 * UiHelpers5, a library this build does not have) are not in the tree; this is their plain form:
 * the app's welcome text and a button that ends the onboarding through onFinish. showMessage /
 * dismissMessage put a message in the screen's snackbar and take it away (the pages that send
 * them are not in the tree).
 */
object OnboardingScreens {
    @JvmStatic
    @Composable
    fun show(
        onFinish: () -> Unit,
        layoutConfig: LayoutConfig,
        showMessage: (String) -> Unit,
        dismissMessage: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier.fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
        ) {
            Text(
                stringResource(R.string.sign_in_welcome_text),
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center
            )
            Button(onClick = onFinish, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.tv_ok))
            }
        }
    }
}
