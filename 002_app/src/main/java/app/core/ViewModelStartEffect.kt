package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The partner list screen's start effect (run once when the screen enters composition): reads the
 * partner list. Kind 5 selects this role among the R8-merged effects of that name; only this one is
 * written. The continuation argument is the R8 form's and is not used.
 */
class ViewModelStartEffect(
    private val viewModel: PartnerListViewModel,
    private val continuation: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.load()
    }
}
