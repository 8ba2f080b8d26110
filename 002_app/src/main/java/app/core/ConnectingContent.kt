package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The partner list offline page's connecting indicator (BuddyListOfflineFragment's compose
 * container; the R8-merged ConnectingContent kind 7 is not in the tree): a progress indicator while
 * the partner list connects, nothing otherwise.
 */
@Composable
fun ConnectingContent(connecting: Boolean?) {
    if (connecting == true) {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
