package app.core

import androidx.recyclerview.widget.ItemTouchHelper
import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback
import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID
import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerIDSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModel
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IAlertViewModelWrapper
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IAlertViewModelWrapperSWIGJNI
import com.ixnevan.swigcallbacklib.VoidSignalCallback

/**
 * One monitored device as a row of the all-devices alarm list (AlarmMonitoringFragment; the rows
 * AlarmListViewModel hands on, bound by DeviceViewHolder as the list adapter's row type 1): the
 * role of the R8-merged ComputerAlertsController's three-argument kind (ComputerListAdapter.getItem:
 * the device's details and the list's filter; the row reads no resources), written from what the
 * row holder reads.
 * The title is the device's name; subtitle and time stamp are the description and date of its first
 * alarm under the filter (AlertFilterPredicate, as the one-device list filters); the row counts as
 * acknowledged when all its alarms are; the status icon is the device's online state. A row is
 * swiped to the left (its recheck view), so its layout ID, which the swipe callback takes as the
 * direction bits, is ItemTouchHelper.LEFT.
 */
class InfobarItemController(
    @JvmField val computer: ComputerDetailsViewModel,
    @JvmField val filter: AlarmFilter,
) : DeviceViewModel {

    /** The device's internal ID: the ID the page deletes and restores the row by. */
    val alarmId: Long
        get() {
            val id = PListComputerID(0, ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetID(computer.nativePtr, computer))
            return PListComputerIDSWIGJNI.PListComputerID_GetInternalID(id.nativePtr, id)
        }

    /** The device's first alarm under the filter, or null when it has none. */
    fun firstAlarm(): IAlertViewModelWrapper? {
        val predicate = AlertFilterPredicate(
            when (filter) {
                AlarmFilter.ALL -> 23
                AlarmFilter.FAILED -> 24
                AlarmFilter.ACKNOWLEDGED -> 25
            }.toByte()
        )
        return computer.getAlerts().firstOrNull { predicate.invoke(it) as Boolean } as IAlertViewModelWrapper?
    }

    override fun getTitle(): String =
        ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetDisplayName(computer.nativePtr, computer)

    override fun getSubtitle(): String =
        firstAlarm()?.let { IAlertViewModelWrapperSWIGJNI.IAlertViewModelWrapper_GetDescription(it.swigCPtr, it) } ?: ""

    override fun getAlertTimestamp(): String =
        firstAlarm()?.let { IAlertViewModelWrapperSWIGJNI.IAlertViewModelWrapper_GetDate(it.swigCPtr, it) } ?: ""

    override fun isAcknowledged(): Boolean =
        ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_AreAllAlertsAcknowledged(computer.nativePtr, computer)

    override fun getStatusIcon(): Int =
        if (ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_IsOnline(computer.nativePtr, computer)) {
            OnlineState2.ONLINE.iconRes
        } else {
            OnlineState2.OFFLINE.iconRes
        }

    override fun getLayoutId(): Int = ItemTouchHelper.LEFT

    /** The device's changes (its online and monitoring state). */
    override fun registerMonitorCallback(callback: VoidSignalCallback) {
        ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_RegisterForChanges(
            computer.nativePtr, computer, VoidSignalCallback.getCPtr(callback), callback
        )
    }

    override fun registerAlertCallback(callback: VoidSignalCallback) {
        ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_RegisterForAlertsListChanged(
            computer.nativePtr, computer, VoidSignalCallback.getCPtr(callback), callback
        )
    }

    /** Asks the native side to check all the device's alarms again; the answer goes to callback. */
    fun checkAlarms(callback: ErrorCodeResultCallback) {
        ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_CheckDeviceAlerts(
            computer.nativePtr, computer, ErrorCodeResultCallback.getCPtr(callback), callback
        )
    }
}
