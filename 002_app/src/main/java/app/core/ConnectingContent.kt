package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The partner list offline page's connecting content (BuddyListOfflineFragment hands it to its
 * compose container as a composable lambda object): nothing unless the connecting state is true,
 * then the connecting indicator in the app's theme. Kind 7 of the R8-merged ConnectingContent,
 * whose body stands in the tree as SwitchLambda2 case 7; written here with the same body. The
 * indicator that body shows (UserInfo.CONTENT, a composable singleton) is not in the tree:
 * [ConnectingIndicator] stands in for it.
 */
class ConnectingContent(
    private val connecting: Boolean?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            // A null Boolean is treated like false, so only an explicit true renders the content.
            if (connecting != true) {
                composer.startReplaceGroup(1904911255)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1904807467)
                AppTheme.ThemedContent(indicator, composer, 48)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    private companion object {
        private val content: @Composable () -> Unit = { ConnectingIndicator() }

        /**
         * The themed content as the R8 output hands it: a composable lambda object (its key is chosen
         * here: the singleton's own key is not in the tree).
         */
        val indicator: ComposableLambda = composableLambdaInstance(-1512034167, false, content)
    }
}

/** The connecting indicator: a progress indicator, centred (UserInfo.CONTENT is not in the tree). */
@Composable
fun ConnectingIndicator() {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
