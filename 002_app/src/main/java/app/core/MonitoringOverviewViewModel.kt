package app.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixnevan.commonviewmodel.swig.ErrorCode
import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback
import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallbackImpl
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IMonitoringOverviewViewModel
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IMonitoringOverviewViewModelSWIGJNI

/**
 * The monitoring overview page's view model (MonitoringOverviewFragment; absent from the tree, written
 * from the page and its tab listener): the endpoints in use and the licensed ones from the native
 * monitoring overview model, the selected alarm tab, and the recheck of all alarms.
 *
 * @property model The native monitoring overview model; null when there is none (its factory is not
 * in the tree), and then the counts stay unset (the page shows 0) and a recheck asks nothing.
 */
class MonitoringOverviewViewModel(private val model: IMonitoringOverviewViewModel?) : ViewModel() {
    val computersInUse = MutableLiveData<Long>()
    val licensedComputers = MutableLiveData<Long>()

    /** The alarm tab shown last (the page restores it when its view is made again). */
    @JvmField
    var selectedTabIndex = MonitoringOverviewFragment.INITIAL_TAB

    init {
        readCounts()
    }

    private fun readCounts() {
        val model = model ?: return
        computersInUse.postValue(IMonitoringOverviewViewModelSWIGJNI.IMonitoringOverviewViewModel_GetNumberOfUsedEndpoints(model.swigCPtr, model).toLong())
        licensedComputers.postValue(IMonitoringOverviewViewModelSWIGJNI.IMonitoringOverviewViewModel_GetTotalNumberOfEndpoints(model.swigCPtr, model).toLong())
    }

    /**
     * Asks the native side to check every monitored alarm again; a failure is logged (the page's pull to
     * refresh does not wait for the answer: MonitoringRecheckListener).
     */
    fun recheckAll() {
        val model = model ?: return
        val callback = object : ErrorCodeResultCallbackImpl() {
            override fun OnSuccess() {
            }

            override fun OnError(error: ErrorCode) {
                Logger3.error("Monitoring Overview", "error rechecking alerts: " + error.GetErrorMessage())
            }
        }
        IMonitoringOverviewViewModelSWIGJNI.IMonitoringOverviewViewModel_CheckNow(model.swigCPtr, model, ErrorCodeResultCallback.getCPtr(callback), callback)
    }

    override fun onCleared() {
        model?.delete()
    }
}
