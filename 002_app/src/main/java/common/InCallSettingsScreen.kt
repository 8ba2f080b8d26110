package common

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnevan.teamviewer.market.mobile.R

/**
 * The in-call settings of a pilot session (InCallSettingsActivity), opened on startRoute: the
 * settings list, whose one entry leads to the live captions' target language, and the language
 * page. Back on the language page returns to the list unless the screen was opened on it; close
 * ends the screen.
 */
@Composable
fun InCallSettingsScreen(
    activityController: ActivityController,
    viewModel: InCallSettingsViewModel,
    startRoute: SettingsRoute,
) {
    val route = rememberSaveable { mutableStateOf(startRoute) }
    if (route.value != startRoute) {
        BackHandler { route.value = startRoute }
    }
    Scaffold { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val title = if (route.value == SettingsRoute.TargetLanguage) {
                    R.string.pilot_in_call_settings_target_language
                } else {
                    R.string.pilot_in_call_settings_title
                }
                Text(stringResource(title), style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
                TextButton(onClick = { activityController.close() }) {
                    Text(stringResource(R.string.close))
                }
            }
            when (route.value) {
                SettingsRoute.Settings -> Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { route.value = SettingsRoute.TargetLanguage }
                        .padding(16.dp),
                ) {
                    Text(stringResource(R.string.pilot_in_call_settings_target_language), style = MaterialTheme.typography.bodyLarge)
                    Text(viewModel.targetLanguage.value.displayLanguage, style = MaterialTheme.typography.bodyMedium)
                }
                SettingsRoute.TargetLanguage -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(viewModel.languages) { language ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { viewModel.selectTargetLanguage(language) }
                                .padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(
                                selected = language == viewModel.targetLanguage.value,
                                onClick = { viewModel.selectTargetLanguage(language) },
                            )
                            Text(language.displayLanguage)
                        }
                    }
                }
            }
        }
    }
}
