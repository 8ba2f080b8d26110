@file:JvmName("ComposeHelpers2")

package app.core

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag

/**
 * A screen's top bar: the title and, with an icon, a navigation button that runs onNavigate (the
 * role of the R8-merged ItemRow.ActionCard, written beside it: the copyright screen's bar with its
 * back arrow). Its action items and scroll behaviour are not in the tree; the bar shows none.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionCard(
    title: String,
    onNavigate: () -> Unit,
    modifier: Modifier? = null,
    navIcon: Painter? = null,
    actions: List<Any?>? = null,
    testTag: String? = null,
    scrollBehavior: Any? = null,
) {
    TopAppBar(
        title = { Text(title) },
        modifier = (modifier ?: Modifier).let { if (testTag != null) it.testTag(testTag) else it },
        navigationIcon = {
            if (navIcon != null) {
                IconButton(onClick = onNavigate) {
                    Icon(navIcon, contentDescription = null)
                }
            }
        },
    )
}
