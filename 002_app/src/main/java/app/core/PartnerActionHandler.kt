package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Shows a snackbar on the partner list screen (PartnerListFragment's onAction, which the screen's
 * effects and content hand their messages to): dismisses the one shown now ([onDismiss]) and shows the
 * new one in [hostState], in the fragment's lifecycle scope. The kind (18) selects this role among the
 * R8-merged lambdas of that name; only this one is called.
 */
class PartnerActionHandler(
    private val hostState: MessageHostState,
    private val fragment: Fragment,
    private val onDismiss: () -> Unit,
    private val kind: Byte
) : (TVSnackbarVisuals) -> Unit {
    override fun invoke(visuals: TVSnackbarVisuals) {
        onDismiss()
        fragment.lifecycleScope.launch { hostState.show(visuals) }
    }
}
