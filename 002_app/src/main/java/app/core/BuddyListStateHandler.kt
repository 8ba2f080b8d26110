package app.core

import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import com.ixnevan.teamviewer.market.mobile.R

/**
 * The partner list offline page's observers of its connectivity view model (kind 0: the connecting
 * state, kind 1: the offline state; the R8-merged BuddyListStateHandler is not in the tree). Both
 * flags come from one native state, so either change re-applies the page's own setup rule: the
 * connecting container and its indicator show while the partner list connects.
 */
class BuddyListStateHandler(private val fragment: BuddyListOfflineFragment, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val view = fragment.view ?: return
        val connecting = (fragment.viewModel as ConnectivityViewModel).connectingState.value as Boolean?
        val content = composableLambdaInstance(-1058143573, true, ConnectingContent(connecting, 7))
        view.findViewById<ComposeView>(R.id.buddy_list_connecting_container).setContent { content.invoke(currentComposer, 0) }
        view.findViewById<View>(R.id.buddy_list_offline_container).visibility =
            if (connecting != null && connecting) View.VISIBLE else View.GONE
    }
}
