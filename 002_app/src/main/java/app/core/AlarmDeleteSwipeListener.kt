package app.core

import android.os.Handler
import android.os.Looper
import com.ixnevan.commonviewmodel.swig.ErrorCode
import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallbackImpl

/**
 * Told when a row of the all-devices alarm list has been swiped (AlarmMonitoringFragment: the
 * four-argument role of the R8-merged ComputerAlertsController, kind 4 there, with the list's
 * adapter and view model and the page's delete request / delete request failed steps). A swiped
 * device row (its recheck view) asks the native side to check the device's alarms again: the row
 * leaves the list at once (onAlarmDeleteRequest) and comes back when the check fails
 * (onAlarmDeleteRequestFailed); when the check succeeds, the native list's change signal re-reads
 * the list. The swipe handling itself is the one-device list's (AlertSwipeCallback), whose listener
 * type this extends; it has no load steps here.
 */
class AlarmDeleteSwipeListener(
    listAdapter: AlarmListAdapter?,
    alarmListViewModel: AlarmListViewModel?,
    @JvmField val onAlarmDeleteRequest: (Long) -> Unit,
    @JvmField val onAlarmDeleteRequestFailed: (Long) -> Unit,
) : AlertSwipeListener(listAdapter, alarmListViewModel, {}, {}) {

    override fun onSwiped(position: Int, direction: Int) {
        // Only rows of a list with a view model can be swiped: every row of this list is a device.
        val row = viewModel!!.getItem(position) as InfobarItemController
        val alarmId = row.alarmId
        onAlarmDeleteRequest(alarmId)
        adapter?.notifyItemRemoved(position)
        row.checkAlarms(object : ErrorCodeResultCallbackImpl() {
            override fun OnSuccess() {
            }

            override fun OnError(error: ErrorCode) {
                Logger3.error("AlarmMonitoring", "recheck of the device's alarms failed: " + error.GetErrorMessage())
                // The answer may come on a native thread; the list is changed on the main thread.
                Handler(Looper.getMainLooper()).post {
                    onAlarmDeleteRequestFailed(alarmId)
                    adapter?.notifyDataSetChanged()
                }
            }
        })
    }
}
