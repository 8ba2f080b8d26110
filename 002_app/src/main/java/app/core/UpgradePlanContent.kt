package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnevan.teamviewer.market.mobile.R

/**
 * The plans page's content (NavigationCategoryFragment) in its plain form (the tree's plan cards are
 * the R8-merged FocusAndPlanUtils composables): the upgrade title and terms, the upgrade
 * button (onUpgrade: the container signs in first or shows the store's products) and the current
 * plan (onShowFreePlan).
 */
@Composable
fun UpgradePlanContent(onUpgrade: () -> Unit, onShowFreePlan: () -> Unit) {
    ThemedContent {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(stringResource(R.string.in_app_purchase_upgrade_plan_title), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.in_app_purchase_terms_description))
            Button(onClick = onUpgrade, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.in_app_purchase_upgrade_button_label))
            }
            TextButton(onClick = onShowFreePlan, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.in_app_purchase_your_plan_label))
            }
        }
    }
}
