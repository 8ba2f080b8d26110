/*
 * Runs one of several contact-loading jobs for a contact info view model, chosen by mode. Mode 0
 * fetches the account's personal contact devices, filters and maps them, and writes them into the
 * UI state. Modes 1 and 2 page through company or personal contacts looking for the account. Any
 * other mode hands off to loadContactDetails.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal suspend fun CoroutineScope.ContactInfoScreenSuspendLambda(
    viewModel: ContactInfoViewModel,
    accountId: Int,
    mode: Byte,
): Any? {
    return when (mode.toInt()) {
        0 -> {
            val result =
                viewModel.personalContact
                    .getPersonalContactDevices2(accountId)
            // A failed fetch is treated the same as having no devices, so the UI gets an empty
            // list instead of the error.
            val devices = result.getOrNull() ?: emptyList()
            val tvIdRegex = kotlin.text.Regex("^[0-9]{7,}$")
            val filtered =
                devices
                    .filter { device ->
                        val cleanId = device.teamviewerId.toString().replace(" ", "")
                        tvIdRegex.matches(cleanId)
                    }.map { it.toContactItem() }
            // The state is written only while contactIdOverride still equals this account, so a
            // result for some other account is dropped.
            if (viewModel.contactIdOverride == accountId) {
                viewModel.uiState.update {
                    // Device loading is marked as done here, and compliance loading is marked as
                    // started.
                    it.copy(
                        devices = filtered,
                        isDevicesLoading = false,
                        isComplianceLoading = true,
                    )
                }
            }
            Unit
        }
        1 -> run {
            // Walks the company contact pages until the account is found or no page is left
            var page = viewModel.personalContact.getCompanyContacts(null)
            while (true) {
                val error = page.exceptionOrNull()
                if (error != null) {
                    AppLogger.error("ContactInfoScreenViewModel", "Failed to fetch company contacts: " + error.message)
                    // return@run leaves only the run block, so this failure becomes the function's
                    // result. Any page error ends the walk, even after earlier pages loaded.
                    return@run Result.failure<Any?>(error)
                }
                val list = page.getOrThrow()
                val contact = list.items.firstOrNull { it.accountId == accountId }
                if (contact != null) {
                    return@run Result.success(ContactMappers.toContactItem(contact))
                }
                // With no next token the last page had no match, and the result is success(null)
                // rather than a failure.
                val nextPaginationToken = list.nextPaginationToken ?: return@run Result.success(null)
                page = viewModel.personalContact.getCompanyContacts(nextPaginationToken)
            }
        }
        2 -> run {
            // Walks the personal contact pages until the account is found or no page is left
            var page = viewModel.personalContact.getPersonalContacts(null)
            while (true) {
                val error = page.exceptionOrNull()
                if (error != null) {
                    AppLogger.error("ContactInfoScreenViewModel", "Failed to fetch personal contacts: " + error.message)
                    return@run Result.failure<Any?>(error)
                }
                val list = page.getOrThrow()
                val contact = list.items.firstOrNull { it.accountId == accountId }
                if (contact != null) {
                    // This is the same walk as mode 1 but over personal contacts, with the match
                    // mapped by toPersonalContactItem.
                    return@run Result.success(ContactMappers.toPersonalContactItem(contact))
                }
                val nextPaginationToken = list.nextPaginationToken ?: return@run Result.success(null)
                page = viewModel.personalContact.getPersonalContacts(nextPaginationToken)
            }
        }
        else -> viewModel.loadContactDetails(accountId)
    }
}
