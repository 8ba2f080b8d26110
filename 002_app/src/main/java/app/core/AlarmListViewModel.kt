package app.core

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.ixnevan.remotecontrollib.swig.partnerlist.PListAlertID
import com.ixnevan.remotecontrollib.swig.partnerlist.PListAlertIDSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModel
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IAlertViewModelWrapperSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IMonitoringOverviewEndpointListViewModelSWIGJNI
import com.ixnevan.swigcallbacklib.SignalCallbackFactory
import com.ixnevan.swigcallbacklib.VoidSignalCallback

/**
 * The view model of the all-devices alarm list (AlarmMonitoringFragment): the monitored devices of
 * the native endpoint list whose alarms match the filter, one row (InfobarItemController) each.
 * It stands for DispatchFunction4 kind 4's ComputerListAdapter (same source and filter: the device
 * filters are ActionDispatcher2 kinds 4, 5 and 6, written here with the same bodies), with the
 * members the page calls: count, observe(list) / stopObserving, deleteAlarm / restoreAlarm. A row
 * the page deletes (its alarms are being checked again after a swipe) is left out of the list
 * until the page restores it or the native list changes; a native change re-reads the list and
 * hands the rows to the page's observer. As an AlarmsViewModel it feeds the list adapter; a row's
 * details page is that of its device's first alarm under the filter (AlertListAdapter's form).
 */
class AlarmListViewModel(
    @JvmField val endpointSource: MonitoringRefreshAction?,
    @JvmField val filter: AlarmFilter,
) : ViewModel(), AlarmsViewModel {
    private var devices = ArrayList<ComputerDetailsViewModel>()
    private val deletedIds = HashSet<Long>()
    private var callback: VoidSignalCallback? = null

    init {
        // Read at once, so count and getItem are usable right after construction.
        refresh()
    }

    /** ActionDispatcher2 kinds 4 (ALL), 5 (FAILED) and 6 (ACKNOWLEDGED). */
    private fun matchesFilter(device: ComputerDetailsViewModel): Boolean = when (filter) {
        AlarmFilter.ALL -> true
        // Alarms exist and not all are acknowledged.
        AlarmFilter.FAILED -> !(ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_AreAllAlertsAcknowledged(device.nativePtr, device)
                || device.getAlerts().isEmpty())
        // Alarms exist and not all are unacknowledged.
        AlarmFilter.ACKNOWLEDGED -> !(ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_AreAllAlertsUnAcknowledged(device.nativePtr, device)
                || device.getAlerts().isEmpty())
    }

    /** Reads the devices of the native endpoint list again and keeps those matching the filter. */
    fun refresh() {
        // Each wrapper owns a native object: delete them before the references are dropped.
        devices.forEach { it.delete() }
        devices.clear()
        deletedIds.clear()
        // Without a source the list stays empty.
        val endpoints = endpointSource?.viewModel ?: return
        val count = IMonitoringOverviewEndpointListViewModelSWIGJNI.IMonitoringOverviewEndpointListViewModel_EndpointsCount(endpoints.swigCPtr, endpoints).toInt()
        for (index in 0 until count) {
            val pointer = IMonitoringOverviewEndpointListViewModelSWIGJNI.IMonitoringOverviewEndpointListViewModel_GetEndpointViewModel(endpoints.swigCPtr, endpoints, index)
            // A zero pointer fails here, as in ComputerListAdapter.
            val device = (if (pointer == 0L) null else ComputerDetailsViewModel(pointer))!!
            if (matchesFilter(device)) {
                devices.add(device)
            } else {
                device.delete()
            }
        }
    }

    /** The rows the list shows: the matching devices but the deleted ones. */
    private fun rows(): List<InfobarItemController> =
        devices.map { InfobarItemController(it, filter) }.filter { it.alarmId !in deletedIds }

    fun count(): Int = rows().size

    fun deleteAlarm(alarmId: Long) {
        deletedIds.add(alarmId)
    }

    fun restoreAlarm(alarmId: Long) {
        deletedIds.remove(alarmId)
    }

    /** Hands the rows to onAlarms on every change of the native endpoint list until stopObserving. */
    fun observe(onAlarms: (List<InfobarItemController>) -> Unit) {
        val newCallback = SignalCallbackFactory.instance.voidSignalCallback {
            refresh()
            onAlarms(rows())
        }
        // Kept so that stopObserving and onCleared can disconnect it.
        callback = newCallback
        val endpoints = endpointSource?.viewModel ?: return
        IMonitoringOverviewEndpointListViewModelSWIGJNI.IMonitoringOverviewEndpointListViewModel_RegisterForChanges(
            endpoints.swigCPtr, endpoints, VoidSignalCallback.getCPtr(newCallback), newCallback
        )
    }

    fun stopObserving() {
        callback?.Disconnect()
    }

    override fun onCleared() {
        callback?.Disconnect()
        devices.forEach { it.delete() }
        devices.clear()
    }

    override fun getAlertCount(): Int = count()

    override fun getItem(index: Int): AlertItem = rows()[index]

    override fun subscribe(onChanged: Function0<*>) {
        observe { onChanged.invoke() }
    }

    override fun unsubscribe() {
        stopObserving()
    }

    override fun onDataChanged() {
    }

    override fun createDetailFragment(index: Int): DeviceAlarmDetailsFragment {
        val row = rows()[index]
        val alert = row.firstAlarm()!!
        val alertId = IAlertViewModelWrapperSWIGJNI.IAlertViewModelWrapper_GetID(alert.swigCPtr, alert)
        val id = PListAlertID()
        id.ownsNative = true
        id.nativePtr = alertId
        val fragment = DeviceAlarmDetailsFragment()
        fragment.arguments = Bundle().apply {
            putLong("memberId", row.alarmId)
            putString("selectedAlertId", PListAlertIDSWIGJNI.PListAlertID_GetInternalID(alertId, id))
        }
        return fragment
    }
}
