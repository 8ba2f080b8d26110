package app.core

/**
 * The partner list screen's handler for the view model's events other than messages
 * (PartnerListEventEffect's onEvent, also handed to the content): no event type beyond messages is in
 * the tree, so an event only clears the message shown now, as a new state of the list replaces it. The
 * layout state is kept for the screen. The kind (1) selects this role among the R8-merged lambdas of
 * that name; only this one is called.
 */
class LayoutEventHandler(
    private val hostState: MessageHostState,
    val layoutState: PartnerLayoutState,
    private val kind: Byte
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        hostState.dismiss()
    }
}
