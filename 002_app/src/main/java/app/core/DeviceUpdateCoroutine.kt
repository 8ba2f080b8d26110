/*
 * Two suspend helpers that save edits from an info screen and then reset one field of its state.
 * updateContact loads a contact through the view model's dispatcher, overwrites two fields and
 * passes the copy back to the view model. updateDevice sends the edited device fields to the
 * repository, updates the cached entry on success and emits the outcome. Each resets its state
 * field in a finally block, so the reset runs on success, failure or cancellation.
 */
package app.core

import com.ixnevan.apidefinitions.contacts.models.DetailedPersonalContact
import com.ixnevan.apidefinitions.legacydevices.models.DeviceMeta

private suspend fun updateContact(viewModel: ContactInfoViewModel, contactId: Int, firstValue: String?, secondValue: String?) {
    val uiState = viewModel.uiState
    try {
        val contact =
            CoroutineUtils.withDispatcher(viewModel.dispatcher, ContactInfoScreenSuspendLambda(viewModel, contactId, null, 3)) as DetailedPersonalContact?
        if (contact != null) {
            val updated = contact.copy(
                name = firstValue,
                attachedToOrganizationId = secondValue
            )
            viewModel.applyFetchedContact(contactId, updated)
        }
    } finally {
        // Retry until compareAndSet succeeds, so a write made by another coroutine between the
        // read and the set is not lost.
        while (true) {
            val current = uiState.value
            val state = current as ContactInfoScreenUiState
            if (uiState.compareAndSet(current, state.copy(isSaving = false))) {
                break
            }
        }
    }
}

private suspend fun updateDevice(viewModel: DeviceInfoViewModel, deviceId: Int, state: DeviceInfoScreenUiState, deviceInfo: DeviceInfo) {
    val screenState = viewModel.uiState
    try {
        val legacyDevices = viewModel.repository
        val result = legacyDevices.patchDevice2(
            deviceId = deviceId,
            body = DeviceMeta(
                name = state.editedName,
                description = state.editedDescription,
                password = state.editedPassword
            )
        )
        val error = result.exceptionOrNull()
        // Failure comes back inside the Result. An exception thrown instead skips both emits but
        // still reaches the finally block.
        if (error == null) {
            val key = DeviceInfoViewModel.toDeviceKey(deviceInfo)
            viewModel.updateEntry(
                key = key,
                entries = viewModel.entries,
                transform = SwitchLambda(state, 8)
            )
            viewModel.dispatcher.emit(true)
        } else {
            Logger3.warn("DeviceInfoScreenViewModel", "Failed to update device $deviceId: ${error.message}")
            viewModel.dispatcher.emit(false)
        }
    } finally {
        // Same retry loop as in updateContact, here clearing device.
        while (true) {
            val old = screenState.value
            val current = old as DeviceInfoScreenUiState
            if (screenState.compareAndSet(old, current.copy(device = null))) {
                break
            }
        }
    }
}
