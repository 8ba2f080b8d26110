/*
 * Loads the devices for account arg, treating a failed fetch as an empty list, and keeps only IDs
 * of seven or more digits. It publishes them only if arg is still the selected account.
 */
package app.core

import java.util.regex.Pattern
import kotlinx.coroutines.flow.update

internal class ContactDeviceListLambda(
    private val viewModel: ContactListViewModel,
    private val arg: Int
) {
    suspend fun invokeSuspend() {
        val devices = viewModel.repository.fetchDevices(arg).getOrNull().orEmpty()
        val validIds = devices.filter {
            // Spaces are removed first, so "123 4567" passes and "12345" does not.
            Pattern.compile("^[0-9]{7,}$").matcher(it.teamviewerId.toString().replace(" ", "")).matches()
        }
        val mapped = validIds.map { it.toDeviceItem() }
        if (viewModel.selectedAccountId == arg) {
            viewModel.deviceState.update {
                it.copy(isVisible = true, devices = mapped, isEditable = viewModel.isEditable)
            }
        }
    }
}
