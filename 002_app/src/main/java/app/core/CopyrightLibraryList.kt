@file:JvmName("CopyrightLibraryList")

package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ixnevan.remotecontrolviewlib.activity.CopyrightActivity

/**
 * The copyright screen's body inside its scaffold (the screen's own library list is not in the
 * tree): the text of the library notice resources the application lists in
 * CopyrightActivity.emptyIntArray, scrolling.
 */
@JvmField
val content: @Composable (PaddingValues) -> Unit = { padding -> LibraryNotices(padding) }

@Composable
private fun LibraryNotices(padding: PaddingValues) {
    val resources = LocalContext.current.resources
    val notices = remember(resources) {
        CopyrightActivity.emptyIntArray.map { id -> resources.openRawResource(id).bufferedReader().use { it.readText() } }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        notices.forEach { Text(it) }
    }
}
