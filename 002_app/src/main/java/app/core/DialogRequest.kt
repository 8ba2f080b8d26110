package app.core

/**
 * A dialog the Connect tab is asked to show (ConnectViewModel.pendingDialogRequest, shown while
 * QuickSupportState.shouldShowBannerDialog is set): title, text and up to two buttons with what
 * each does, as the trial-ended dialog is built (title, description, "upgrade" or "cancel" with
 * its action, optional second button with its action).
 */
data class DialogRequest(
    val title: String,
    val message: String,
    val confirmLabel: String,
    val onConfirm: () -> Unit,
    val dismissLabel: String?,
    val onDismiss: () -> Unit,
)
