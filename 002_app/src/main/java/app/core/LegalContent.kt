package app.core

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixnevan.remotecontrolviewlib.activity.LegalAgreementActivity
import com.ixnevan.teamviewer.market.mobile.R

/**
 * The legal agreement screen inside the app theme: LegalContent kind 2, which SwitchLambda2 case 28
 * creates with the screen's layout state and the activity (the class is not in the tree). A scaffold
 * whose body is ComposeLambdaImpl case 7 (R8-merged, not built), written beside it as
 * LegalAgreementBody.
 */
@Composable
fun LegalContent(layoutConfig: LayoutConfig, activity: LegalAgreementActivity) {
    Scaffold { padding -> LegalAgreementBody(padding, layoutConfig, activity) }
}

/**
 * ComposeLambdaImpl case 7: under the scaffold's padding a column from the top, centred: the app's
 * title bar (SolutionsScreens.showTitle) and the agreement (AppComponents.showBanner) for the
 * window's size, whose accept action (ActionRunner2 case 7) is remembered per activity.
 */
@Composable
fun LegalAgreementBody(padding: PaddingValues, layoutConfig: LayoutConfig, activity: LegalAgreementActivity) {
    Column(
        modifier = Modifier.padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppTitleBar()
        val onAccept = remember(activity) { { acceptAgreement(activity) } }
        LegalAgreementBanner(layoutConfig.hasVisibleArea(), layoutConfig.isLandscape, onAccept)
    }
}

/**
 * SolutionsScreens.showTitle (R8-merged, not built): the title bar with the app's name. Its
 * TitleBars.titleBar is not in the tree; this is its plain form, the name centred in the theme's
 * title style.
 */
@Composable
fun AppTitleBar(modifier: Modifier = Modifier) {
    Text(
        stringResource(R.string.tv_teamviewer),
        modifier = modifier.fillMaxWidth().padding(16.dp),
        style = MaterialTheme.typography.titleLarge,
        textAlign = TextAlign.Center
    )
}

/**
 * AppComponents.showBanner, the agreement itself (not in the tree), written from the lambda bodies
 * the tree keeps of it: the title (ScreenContentSlot case 8), the EULA and privacy-policy links
 * (DialogButtonContent cases 24 and 26; ContextSupplier opens them) and the accept button. With room
 * to spare (hasVisibleArea) it keeps to 768 dp, as the waiting room does; in landscape the links
 * stand in one row. The DPA link (DialogButtonContent case 25) opens UiUtils3.openSecondaryPage,
 * whose page and address are not in the tree, so it is not shown.
 */
@Composable
fun LegalAgreementBanner(hasVisibleArea: Boolean, isLandscape: Boolean, onAccept: () -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    Column(
        modifier = modifier
            .then(if (hasVisibleArea) Modifier.widthIn(max = 768.dp) else Modifier)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.legal_agreement_title),
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center
        )
        val links: @Composable () -> Unit = {
            TextButton(onClick = { openLegalPage(context, R.string.legal_agreement_EULA_url) }) {
                Text(stringResource(R.string.legal_agreement_link_EULA))
            }
            TextButton(onClick = { openLegalPage(context, R.string.legal_agreement_privacy_policy_url) }) {
                Text(stringResource(R.string.legal_agreement_privacy_policy_link_text))
            }
        }
        if (isLandscape) {
            Row(horizontalArrangement = Arrangement.Center) { links() }
        } else {
            Column(horizontalAlignment = Alignment.CenterHorizontally) { links() }
        }
        Button(onClick = onAccept, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.tv_ok))
        }
    }
}

/** ActionRunner2 case 7: the agreement is accepted: RESULT_OK with an empty intent, then the screen closes. */
private fun acceptAgreement(activity: LegalAgreementActivity) {
    activity.setResult(Activity.RESULT_OK, Intent())
    activity.finish()
}

/**
 * ContextSupplier's privacy-policy kind (R8-merged, not built), for the address given: the page is
 * viewed in a new task; without an app to show it nothing happens. UiUtils3.openPrimaryPage, which
 * opens the EULA, is not in the tree; the EULA's address is opened the same way.
 */
private fun openLegalPage(context: Context, urlResId: Int) {
    val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(context.getString(urlResId)))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (ignored: ActivityNotFoundException) {
    }
}
