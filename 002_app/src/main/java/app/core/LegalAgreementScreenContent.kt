package app.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixnevan.remotecontrolviewlib.activity.LegalAgreementActivity
import com.ixnevan.teamviewer.market.mobile.R

/**
 * The legal agreement screen's content (LegalAgreementActivity sets it): the role of the R8-merged
 * SwitchLambda2 case 28 (the app theme around LegalContent), written beside it. The screen body
 * (LegalContent, UiUtils3.LegalAgreementScreen, AppComponents.showBanner) is not in the tree; this
 * is its plain form: the agreement title, links to the EULA and the privacy policy, and the accept
 * button, which reports RESULT_OK and closes the screen (ActionRunner2 case 7). Back declines it
 * (LegalAgreementBackCallback).
 */
class LegalAgreementScreenContent(@JvmField val activity: LegalAgreementActivity) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { ThemedContent { LegalAgreementScreen(activity) } }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

@Composable
fun LegalAgreementScreen(activity: LegalAgreementActivity) {
    Scaffold { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(24.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                stringResource(R.string.legal_agreement_title),
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center
            )
            val eulaUrl = stringResource(R.string.legal_agreement_EULA_url)
            TextButton(onClick = { openUrl(activity, eulaUrl) }) {
                Text(stringResource(R.string.legal_agreement_link_EULA))
            }
            val privacyPolicyUrl = stringResource(R.string.legal_agreement_privacy_policy_url)
            TextButton(onClick = { openUrl(activity, privacyPolicyUrl) }) {
                Text(stringResource(R.string.legal_agreement_privacy_policy_link_text))
            }
            Button(onClick = { accept(activity) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.tv_ok))
            }
        }
    }
}

/** The agreement is accepted: RESULT_OK with an empty intent, then the screen closes (ActionRunner2 case 7). */
private fun accept(activity: LegalAgreementActivity) {
    activity.setResult(Activity.RESULT_OK, Intent())
    activity.finish()
}

private fun openUrl(activity: LegalAgreementActivity, url: String) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
