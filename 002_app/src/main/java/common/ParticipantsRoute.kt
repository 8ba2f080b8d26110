package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import com.ixnevan.teamviewer.market.mobile.R

/**
 * The participants of a pilot session (ParticipantsActivity): their names, a button that ends the
 * session (onEndSession) and a close button.
 */
@Composable
fun ParticipantsRoute(
    viewModel: ParticipantsViewModel,
    activityController: ActivityController,
    onEndSession: () -> Unit,
) {
    Scaffold { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(R.string.pilot_participants_title),
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.weight(1f),
                )
                TextButton(onClick = { activityController.close() }) {
                    Text(stringResource(R.string.close))
                }
            }
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
                items(viewModel.participants) { name ->
                    Text(name, modifier = Modifier.fillMaxWidth().padding(16.dp))
                }
            }
            Button(onClick = onEndSession, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.pilot_participants_end_session))
            }
        }
    }
}
