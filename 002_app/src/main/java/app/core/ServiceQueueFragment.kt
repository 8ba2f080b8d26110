/*
 * Shows the service case list in a RecyclerView and switches between the list, a loading spinner
 * and an empty state. onCreateView wraps the list view model's native pointer, fetches the
 * synchronization state view model, builds the adapter and views, and sets the first visibility
 * through updateEmptyState. onStart registers one signal callback on each view model and onStop
 * disconnects them, so change signals reach the fragment only while it is started. onResume
 * refreshes the adapter and the visibility, and the options menu opens the settings screen.
 */
package app.core

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnevan.commonviewmodel.swig.IPLSynchronizationStateViewModel
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IPLSynchronizationStateViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PartnerlistViewModelLocatorSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ServiceCaseListViewModel
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ServiceCaseListViewModelSWIGJNI
import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity
import com.ixnevan.swigcallbacklib.SignalCallbackFactory
import com.ixnevan.swigcallbacklib.VoidSignalCallback
import com.ixnevan.teamviewer.market.mobile.R

class ServiceQueueFragment : BaseFragment(),
    MemberListener {
    /**
     * Null until onCreateView finds a native view model; if it stays null the fragment has no view
     * and onStart registers nothing on it.
     */
    var serviceCaseListViewModel: ServiceCaseListViewModel? = null
    var plSyncViewModel: IPLSynchronizationStateViewModel? = null
    var loadingProgressBar: ProgressBar? = null
    var recyclerView: RecyclerView? = null
    var adapter: MultiTypeListAdapter? = null
    var emptyStateView: View? = null

    /**
     * The callback for list changes is built around FragmentCallback index 0, registered in
     * onStart and disconnected in onStop.
     */
    val serviceCaseCallback = SignalCallbackFactory.instance.voidSignalCallback(
        FragmentCallback(this, 0)
    )

    /**
     * With cases present only the list shows; with none, the spinner shows until sync succeeds and
     * the empty view shows after. For example, size 0 with SynchronizationSucceeded false leaves
     * only the spinner visible, and size 3 leaves only the list visible.
     */
    fun updateEmptyState() {
        // A missing list view model counts as size 0, and a missing sync view model counts as
        // synchronized.
        val hasServiceCases = (serviceCaseListViewModel?.let {
            ServiceCaseListViewModelSWIGJNI.ServiceCaseListViewModel_GetSize(it.swigCPtr, it)
        } ?: 0) != 0
        val isSynchronized = plSyncViewModel?.let {
            it.SynchronizationSucceeded()
        } ?: true

        if (hasServiceCases) {
            loadingProgressBar?.visibility = View.GONE
            emptyStateView?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        } else {
            // Show loading while syncing, empty state when done
            loadingProgressBar?.visibility = if (isSynchronized) View.GONE else View.VISIBLE
            emptyStateView?.visibility = if (isSynchronized) View.VISIBLE else View.GONE
            recyclerView?.visibility = View.GONE
        }
    }

    /**
     * The callback for synchronization changes uses FragmentCallback index 1 and follows the same
     * register and disconnect pairing as serviceCaseCallback.
     */
    val syncStateCallback =
        SignalCallbackFactory.instance
            .voidSignalCallback(FragmentCallback(this, 1))

    override fun shouldShowActionBar() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        actionBar.setTitle(R.string.tv_serviceCases)
        actionBar.addMenuProvider(this, viewLifecycleOwner)

        val serviceCaseListViewModelPtr =
            PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetServiceCaseListViewModel()
        // A null native pointer means no view model is available
        val serviceCaseListViewModel = if (serviceCaseListViewModelPtr == 0L) {
            null
        } else {
            ServiceCaseListViewModel().apply {
                // Under the SWIG convention, swigCMemOwn true makes this Java wrapper the owner of
                // the native object it points to.
                swigCMemOwn = true
                swigCPtr = serviceCaseListViewModelPtr
            }
        }
        this.serviceCaseListViewModel = serviceCaseListViewModel

        if (serviceCaseListViewModel == null) {
            Logger2.warning(LOG_TAG, "onCreateView: serviceCaseListViewModel is null")
            // Returning null leaves the fragment without a view, and the adapter and view fields
            // stay unset.
            return null
        }
        plSyncViewModel = UiUtils2.getSynchronizationState()
        // A missing sync view model is only logged; the list still works and updateEmptyState
        // treats sync as done.
        if (plSyncViewModel == null) {
            Logger2.warning(LOG_TAG, "onCreateView: plSyncViewModel is null")
        }
        val fragment = MultiWrapper(this)
        adapter = MultiTypeListAdapter(
            serviceCaseListViewModel,
            fragment,
        )
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        val serviceCaseQueueView = inflater.inflate(R.layout.fragment_service_queue, container, false)
        val layoutManager = LinearLayoutManager(inflater.context)
        recyclerView = serviceCaseQueueView?.findViewById(R.id.serviceQueueRecyclerView)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        loadingProgressBar = serviceCaseQueueView?.findViewById(R.id.service_queue_loading_progress_bar)
        emptyStateView = serviceCaseQueueView?.findViewById(R.id.service_queue_empty_state)

        // Initialize visibility based on current data
        updateEmptyState()

        toolbarController?.onNavigationChanged(MenuKind.NonScrollable, false)
        return serviceCaseQueueView
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on resume picks up list changes made while the callbacks were disconnected.
        adapter?.refresh()
        updateEmptyState()
    }

    override fun onStart() {
        called = true
        serviceCaseListViewModel?.let {
            // Registration passes both the wrapper's native pointer and the callback's native
            // pointer, so the native side signals this exact callback until onStop disconnects it.
            ServiceCaseListViewModelSWIGJNI.ServiceCaseListViewModel_RegisterForChanges(
                it.swigCPtr,
                it,
                VoidSignalCallback.getCPtr(serviceCaseCallback),
                serviceCaseCallback,
            )
        }
        plSyncViewModel?.let {
            IPLSynchronizationStateViewModelSWIGJNI.IPLSynchronizationStateViewModel_RegisterForSynchronizationChanges(
                IPLSynchronizationStateViewModel.getCPtr(it),
                it,
                VoidSignalCallback.getCPtr(syncStateCallback),
                syncStateCallback,
            )
        }
        ModifierLayout.ensureInitialized()
        ActivityTracker.onFragmentStarted(this)
    }

    override fun onStop() {
        // Each callback is disconnected only when its view model exists, which matches the
        // conditional registration in onStart.
        if (plSyncViewModel != null) {
            syncStateCallback?.Disconnect()
        }
        if (serviceCaseListViewModel != null) {
            serviceCaseCallback?.Disconnect()
        }
        called = true
        ModifierLayout.ensureInitialized()
        ActivityTracker.onFragmentStopped(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first stops items from any earlier menu from stacking with this one.
        menu.clear()
        inflater.inflate(R.menu.service_queue_overview_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.service_queue_settings_button) {
            // Fails if the view factory has not been initialized yet
            UiHelpers.viewFactory
            startActivity(Intent(context, SettingsActivity::class.java))
            return true
        }
        return false
    }

    companion object {
        const val INITIAL_STATE = 0
        private const val LOG_TAG = "ServiceQueueFragment"
    }
}
