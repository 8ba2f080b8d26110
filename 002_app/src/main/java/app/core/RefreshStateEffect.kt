package app.core

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The partner list screen's effect that runs again whenever the list's refreshing state or the
 * selection changes: the options menu of the screen's activity is rebuilt for the new state. The
 * tree has neither this class nor its body; the continuation argument is the R8 form's and is not
 * used.
 */
class RefreshStateEffect(
    private val fragment: PartnerListFragment,
    private val hasSelection: Boolean,
    private val refreshingState: State<Boolean>,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.activity?.invalidateOptionsMenu()
    }
}
