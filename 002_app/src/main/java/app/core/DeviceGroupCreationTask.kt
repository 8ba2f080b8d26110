/*
 * Runs the suspend work behind a DevicesViewModel. Group creation builds a GroupDetailModel from
 * the dialog's group name and the view model's groupManagerId, sends it through the device
 * service, and then updates uiState and posts an event. The outbox and the service's api scope are
 * each dispatched to a DeviceEventHandler, with a different integer argument. Sheet-state values
 * go to SupportSessionUpdater, which pauses polling. refreshManagedGroups flips a flag in
 * managedGroupsState only after the sync tracker reports idle.
 */
package app.core

import com.ixnevan.apidefinitions.manageddevices.models.DeviceStateDisplayNameProperty
import com.ixnevan.apidefinitions.manageddevices.models.DeviceStateManagerId
import com.ixnevan.apidefinitions.manageddevices.models.GroupDetailModel
import com.ixnevan.apidefinitions.manageddevices.models.StateOperation

/**
 * Suspend tasks run for [DevicesViewModel].
 */
class DeviceGroupCreationTask(private val viewModel: DevicesViewModel) {
    suspend fun createGroup() {
        val uiState = viewModel.uiState
        // creatingGroup is raised before the request, and both outcome branches clear it, so the
        // flag stays true only while createGroup2 is pending.
        uiState.value = uiState.value.copy(
            creatingGroup = true,
        )
        val selectCreateGroup = viewModel.createGroupDialog.selectCreateGroup
        val oneApiDeviceService = viewModel.deviceService
        val groupName = selectCreateGroup.value.groupName
        val property = DeviceStateDisplayNameProperty(groupName, StateOperation.Add)
        val groupManagerId = viewModel.groupManagerId
        // The manager entry uses the Add operation with DeviceTabDefaults.managerList and the view
        // model's groupManagerId, and leaves its other slots null.
        val manager = DeviceStateManagerId(
            StateOperation.Add,
            null, null,
            DeviceTabDefaults.managerList,
            groupManagerId,
            null, null,
        )
        val model = GroupDetailModel(property, listOf(manager), null, null, null, null, null)

        // This cast throws ClassCastException if deviceService is not a OneApiDeviceService.
        val result = (oneApiDeviceService as OneApiDeviceService).createGroup2(model)
        result.onSuccess {
            // Success and failure both close the dialog and clear creatingGroup. They differ only
            // in the event posted and in the log line written on failure.
            uiState.value = uiState.value.copy(
                showNewGroupDialog = false,
                creatingGroup = false,
            )
            viewModel.postEvent(EmptySpecA)
        }
        result.onFailure {
            Logger3.log("DeviceTabViewModel", "Failed to create group: " + it.message)
            uiState.value = uiState.value.copy(
                showNewGroupDialog = false,
                creatingGroup = false,
            )
            viewModel.postEvent(UnitState)
        }
    }

    /**
     * Hands the outbox to a [DeviceEventHandler].
     */
    suspend fun collectOutbox() {
        val inner = viewModel.outbox.inner
        // The handler gets 0 here, while dispatchApiScope passes 1.
        val handler = DeviceEventHandler(viewModel, 0)
        (inner as StateMachineWrapper).dispatch(handler)
    }

    /**
     * Collects the sheet state and passes each value to [SupportSessionUpdater.updateSheetState].
     */
    suspend fun collectSheetState() {
        val sheetState = viewModel.sheetStateFlow
        val flow = ByteArrays.transform(StateMachineWrapper(sheetState, 2))
        // Every emitted value gets a fresh SupportSessionUpdater with enabled false. Its
        // updateSheetState turns polling off and turns it back on after
        // DeviceTabDefaults.pollingDelayMillis only when the value is false.
        FlowCollection.collectEach(flow) { expanded ->
            SupportSessionUpdater(viewModel, false).updateSheetState(expanded)
        }
    }

    /**
     * Hands the device service's api scope to a [DeviceEventHandler].
     */
    suspend fun dispatchApiScope() {
        val apiScope = (viewModel.deviceService as OneApiDeviceService).apiScope
        val handler = DeviceEventHandler(viewModel, 1)
        apiScope.dispatch(handler)
    }

    suspend fun loadStatus(): Result<Any?> {
        val service = viewModel.deviceService
        // The service's Result is returned unchanged, so callers handle any failure.
        return (service as OneApiDeviceService).loadedStatus2()
    }

    suspend fun refreshManagedGroups() {
        val managedGroupsState = viewModel.managedGroupsState
        // The sync tracker must be idle first. If waitForIdle returns false, or the groups are not
        // loaded yet, managedGroupsState is left unchanged.
        val isIdle = viewModel.syncTracker.waitForIdle()
        if (isIdle && managedGroupsState.value.isManagedGroupsLoaded) {
            managedGroupsState.value = managedGroupsState.value.copy(areManagedGroupIdsAuthoritative = true)
        }
    }
}
