package app.core

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

/**
 * The snackbar host of the partner list screen (PartnerListFragment keeps one per composition): show
 * puts a TVSnackbarVisuals on screen until it times out, is dismissed or its action is pressed (then the
 * action runs); dismiss removes the snackbar shown now. The screen's content draws [snackbarHostState].
 */
class MessageHostState {
    val snackbarHostState = SnackbarHostState()

    suspend fun show(visuals: TVSnackbarVisuals) {
        val result = snackbarHostState.showSnackbar(
            message = visuals.message,
            actionLabel = visuals.action?.text,
            withDismissAction = visuals.hasOnDismiss,
            duration = visuals.duration
        )
        if (result == SnackbarResult.ActionPerformed) {
            visuals.action?.onAction?.invoke()
        } else {
            visuals.onDismiss?.invoke()
        }
    }

    fun dismiss() {
        snackbarHostState.currentSnackbarData?.dismiss()
    }
}
