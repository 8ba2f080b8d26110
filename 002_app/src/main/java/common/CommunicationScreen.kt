package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ClassicalFileTransferViewModelNative
import com.ixnevan.teamviewer.market.mobile.R

private val COMMUNICATION_TABS = listOf(R.string.pilot_communication_tab_chat, R.string.pilot_communication_tab_files)

/**
 * The communication window of a pilot session (CommunicationActivity): its chat and files tabs,
 * opened on tabItemIndex, the way to the in-call settings and a close button. The files tab lists
 * the session's received files (none when the storage is not available) and marks them read.
 */
@Composable
fun CommunicationScreen(
    tabItemIndex: Int,
    sessionId: Int,
    onClose: () -> Unit,
    state: CommunicationState,
    fileTransfer: FileTransferViewModel?,
    clipboardViewModel: CommunicationViewModel,
    classicalCommunicationViewModel: ClassicalFileTransferViewModelNative,
) {
    val selectedTab = clipboardViewModel.selectedTab.intValue.coerceIn(0, COMMUNICATION_TABS.size - 1)
    Scaffold { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(R.string.pilot_communication_title),
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.weight(1f),
                )
                TextButton(onClick = { clipboardViewModel.openSettings() }) {
                    Text(stringResource(R.string.pilot_in_call_settings_title))
                }
                TextButton(onClick = onClose) {
                    Text(stringResource(R.string.close))
                }
            }
            TabRow(selectedTabIndex = selectedTab) {
                COMMUNICATION_TABS.forEachIndexed { index, title ->
                    Tab(
                        selected = index == selectedTab,
                        onClick = { clipboardViewModel.selectedTab.intValue = index },
                        text = { Text(stringResource(title)) },
                    )
                }
            }
            if (selectedTab == 0) {
                Text(
                    stringResource(R.string.pilot_communication_no_messages),
                    modifier = Modifier.padding(16.dp),
                )
            } else {
                FilesTab(fileTransfer, classicalCommunicationViewModel)
            }
        }
    }
}

@Composable
private fun FilesTab(fileTransfer: FileTransferViewModel?, classicalCommunicationViewModel: ClassicalFileTransferViewModelNative) {
    LaunchedEffect(Unit) {
        fileTransfer?.refresh()
        // An unbound model (handle 0, see classicalFileTransferViewModelFactory) has nothing to mark.
        if (classicalCommunicationViewModel.nativePtr != 0L) {
            classicalCommunicationViewModel.markAllFilesRead()
        }
    }
    if (fileTransfer == null) {
        Text(stringResource(R.string.pilot_communication_storage_unavailable), modifier = Modifier.padding(16.dp))
        return
    }
    val files = fileTransfer.files.value
    if (files.isEmpty()) {
        Text(stringResource(R.string.pilot_communication_no_files), modifier = Modifier.padding(16.dp))
        return
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(files) { file ->
            Text(file.name, modifier = Modifier.fillMaxWidth().padding(16.dp))
        }
    }
}
