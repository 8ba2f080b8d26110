/*
 * Shows the list of managed devices, driven by an AdminRightsViewModel that belongs to the
 * activity. onCreateView gets the view model, builds the adapter and layout manager, inflates the
 * layout and starts the shimmer. It then subscribes to listState, emptyState and messageState, and
 * launches background work in the view model's scope. onResume starts a further coroutine on every
 * resume, and onDestroyView drops the references to the view and the view model. Without a shared
 * holder there is no view model, so no view is created and onResume only logs an error.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PListNavigationStatisticsViewModel
import com.ixnevan.remotecontrolviewlib.guielement.TVLinearLayoutManager
import com.ixnevan.teamviewer.market.mobile.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ManagerDevicesFragment : BuddyListGroupFragment() {
    /**
     * adapter, viewModel, recyclerView, emptyView and shimmerLayout are set in onCreateView and
     * reset to null in onDestroyView, so they are not kept beyond the lifetime of the view.
     */
    private var adapter: BuddyListPartnersAdapter? = null
    private var viewModel: ViewModelBase? = null

    private var recyclerView: RecyclerView? = null
    private var layoutManager: TVLinearLayoutManager? = null

    private var emptyView: TextView? = null
    private var fab: FloatingActionButton? = null

    private var activityLauncher: DeferredOperation? = null
    private var shimmerLayout: ShimmerFrameLayout? = null

    /**
     * Created once for each fragment instance and handed to every adapter built in onCreateView.
     */
    private val navigationHandler = OneApiDeviceRepository(this, 17)

    override fun isSubscriptionHidden(): Boolean {
        return true
    }

    override fun isSettingsHidden(): Boolean {
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        activityLauncher = registerForActivityResult(io.sentry.android.core.h2(this, 5), ResultContract(3)) as DeferredOperation
        val sharedHolder = UiUtils3.sharedHolder
        // The view model is scoped to the activity's ViewModelProvider, so it outlives this
        // fragment's view and can be shared with other fragments. Without UiUtils3.sharedHolder no
        // factory can be built and the result is null.
        val viewModel: ViewModelBase? = if (sharedHolder != null) {
            ViewModelProvider(requireActivity(), SharedViewModelFactory(sharedHolder, 1))[AdminRightsViewModel::class]
        } else {
            null
        }
        this.viewModel = viewModel
        // Without a view model the fragment returns no view, and none of the setup below runs.
        if (viewModel == null) {
            return null
        }

        activity?.setTitle(requireContext().getString(R.string.tv_managed_device_title))

        this@ManagerDevicesFragment.adapter = BuddyListPartnersAdapter(
            viewModel,
            PartnerItemHandler(26),
            navigationHandler,
            bundle,
            PListNavigationStatisticsViewModel(),
            requireActivity(),
        )
        layoutManager = TVLinearLayoutManager(requireContext(), toolbarController())
        val inflate = inflater.inflate(R.layout.fragment_manager_devices, group, false)

        // A safe cast: if the view is missing, recyclerView stays null and the two assignments
        // below are skipped. The emptyView and shimmer lookups further down use plain casts, so
        // those views must exist in the layout.
        this@ManagerDevicesFragment.recyclerView = inflate.findViewById<View>(R.id.plMyManagedDevicesRecyclerView) as? RecyclerView

        (this@ManagerDevicesFragment.recyclerView as RecyclerView?)?.adapter = this@ManagerDevicesFragment.adapter

        (this@ManagerDevicesFragment.recyclerView as RecyclerView?)?.layoutManager = this@ManagerDevicesFragment.layoutManager

        this@ManagerDevicesFragment.emptyView = inflate.findViewById<View>(R.id.plGroupDetailsListNoItems) as TextView

        shimmerLayout = inflate.findViewById<View>(R.id.shimmerFrameLayout) as ShimmerFrameLayout

        // The loading placeholder starts animating as soon as the view is built.
        shimmerLayout?.startShimmer()

        // Registered with viewLifecycleOwner, so the menu provider is removed when the view is
        // destroyed and added again with the next view.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)

        // Every observer is bound to viewLifecycleOwner, so it stops with the view, and recreating
        // the view does not stack duplicate observers. A LiveData that is null is simply not
        // observed.
        this@ManagerDevicesFragment.viewModel?.let { viewModel ->
            (viewModel as AdminRightsViewModel).listState?.let { liveData ->
                val owner = this@ManagerDevicesFragment.viewLifecycleOwner
                val target = NavigationCallbacks(this@ManagerDevicesFragment, 0)
                liveData.observe(owner, LambdaObserver(target, 19))
            }
        }

        this@ManagerDevicesFragment.viewModel?.let { viewModel ->
            (viewModel as AdminRightsViewModel).emptyState
        }?.let { liveData ->
            val owner = this@ManagerDevicesFragment.viewLifecycleOwner
            val target = NavigationCallbacks(
                this@ManagerDevicesFragment,
                1
            )
            liveData.observe(owner, LambdaObserver(target, 19))
        }

        this@ManagerDevicesFragment.viewModel?.let { viewModel ->
            (viewModel as AdminRightsViewModel).messageState
        }?.let { liveData ->
            val owner = this@ManagerDevicesFragment.viewLifecycleOwner
            // The messageState observer also gets the inflated root view to work on.
            val target = ViewUpdater(
                this@ManagerDevicesFragment,
                inflate,
                13
            )
            liveData.observe(owner, LambdaObserver(target, 19))
        }

        this@ManagerDevicesFragment.viewModel?.let { viewModel ->
            viewModel as AdminRightsViewModel
        }?.let {
            // Runs on Dispatchers.IO in viewModelScope, so the work is not tied to this view and
            // is cancelled only when the view model is cleared.
            it.viewModelScope.launch(Dispatchers.IO, block = WorkflowSuspendLambda(it, null, 6))
        }
        return inflate
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.recyclerView = null
        this.emptyView = null
        this.shimmerLayout = null
        this.adapter = null
        this.viewModel = null
    }

    override fun onResume() {
        super.onResume()
        this.viewModel?.let { viewModel ->
            viewModel as AdminRightsViewModel
        }?.let {
            // Launched on each resume in viewModelScope, whose default dispatcher is
            // Dispatchers.Main.immediate.
            it.viewModelScope.launch(block = TextSuspendLambda(it, null, 2))
        } ?: Logger3.instance.error("ManagerDevicesFragment", "onResume: ManagedDevicesListViewModel is null")
    }

    override fun isBackPressEnabled(): Boolean {
        return true
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
