package app.core

import androidx.lifecycle.ViewModelProvider
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IMonitoringOverviewEndpointListViewModel
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MonitoringOverviewEndpointListViewModelFactorySWIGJNI

/**
 * Makes the all-devices alarm list's view model for the page and its filter: the role of kind 4 of
 * the R8-merged DispatchFunction4 (the page names it DispatchFunction4(page, filter, 4)), written
 * beside it with the same body: the native endpoint list, kept in the page's store by its
 * MonitoringRefreshAction (ViewModelFactory2 kind 0's body: ViewModelFactory), is the list's source.
 * Its result is the page's AlarmListViewModel (the merged kind builds ComputerListAdapter, the same
 * list with other member names).
 */
class AlarmListViewModelCreator(
    private val fragment: AlarmMonitoringFragment,
    private val alarmFilter: AlarmFilter,
) : () -> AlarmListViewModel {
    override fun invoke(): AlarmListViewModel {
        var monitoringRefreshAction: MonitoringRefreshAction? = null
        // Without the shared holder or with a zero native pointer the list is built without a
        // source.
        if (UiHelpers.sharedHolder != null) {
            val pointer = MonitoringOverviewEndpointListViewModelFactorySWIGJNI.MonitoringOverviewEndpointListViewModelFactory_GetMonitoringOverviewEndpointListViewModel()
            if (pointer != 0L) {
                // true marks the Java wrapper as owner of the native object.
                val endpoints = IMonitoringOverviewEndpointListViewModel(pointer, true)
                val factory = ViewModelFactory({ MonitoringRefreshAction(endpoints) }, 2)
                val provider = ViewModelProvider.create(fragment.viewModelStore, factory, CreationExtrasHelper.defaultExtras(fragment))
                val modelClass = MonitoringRefreshAction::class
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The provider's default key, so repeated calls get the same instance from the
                // page's store.
                monitoringRefreshAction = provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass]
            }
        }
        return AlarmListViewModel(monitoringRefreshAction, alarmFilter)
    }
}
