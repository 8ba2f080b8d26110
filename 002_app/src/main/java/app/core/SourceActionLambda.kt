/*
 * Maps organization contacts to items and stores them, refreshing the UI only if arg still equals
 * organizationId.
 */
package app.core

internal class SourceActionLambda(
    private val viewModel: ContactListViewModel,
    private val arg: Int
) {
    suspend fun invokeSuspend() {
        val contacts = viewModel.tab.fetchOrganizationContacts().map { it.toContactItem() }
        if (arg == viewModel.organizationId) {
            viewModel.companyContacts = contacts
            viewModel.refreshUiState()
        }
    }
}
