package app.core

/**
 * Dismisses the snackbar the partner list screen shows now (PartnerListFragment's onDismiss).
 * The kind (1) selects this role among the R8-merged lambdas of that name; only this one is called.
 */
class HostDismissAction(private val hostState: MessageHostState, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        hostState.dismiss()
    }
}
