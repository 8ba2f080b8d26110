/*
 * Fragment that lists the devices of one managed group. onCreateView restores groupId and scroll
 * state, gets CompanyAdminViewModel through a registry-backed factory, and wires
 * ManagedGroupAdapter into the RecyclerView. It then observes the device and state live data and
 * starts loadDevices on the IO dispatcher. onSaveInstanceState writes groupId, the layout manager
 * state and the adapter's selected id, which the next onCreateView reads back.
 */
package app.core

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PListNavigationStatisticsViewModel
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity
import com.ixnevan.teamviewer.market.mobile.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ManagerGroupDevicesFragment : BuddyListGroupFragment() {

    private lateinit var managerGroupViewModel: CompanyAdminViewModel
    private lateinit var shimmerFrameLayout: ShimmerFrameLayout
    private var devicesAdapter: ManagedGroupAdapter? = null
    private lateinit var managerGroupDevicesRecyclerView: RecyclerView
    private var partnerListState: Parcelable? = null
    private var layoutManager: LinearLayoutManager? = null
    private var floatingActionButton: FloatingActionButton? = null
    private var groupId: String? = null
    private var settingsLauncher: DeferredOperation? = null
    override val isSettingsHidden: Boolean = true
    override val isSubscriptionHidden: Boolean = true
    /**
     * Passed to the adapter as its device selection listener.
     */
    private val deviceSelectionListener = ContactApiWrapper(this, 2)

    /**
     * Returns null for every key.
     */
    override fun findItem(key: String): ListItem? {
        return null
    }

    override val isNavigationRoot: Boolean
        get() = true

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val contract = ResultContract(3)
        settingsLauncher = registerResultHandler(io.sentry.android.core.h2(this, 5), contract) as DeferredOperation
        // A saved bundle takes priority over the arguments, and a missing key yields "". For
        // example, after a rotation the groupId stored by onSaveInstanceState is used even if the
        // arguments differ.
        val groupIdValue: String = if (bundle != null) {
            bundle.getString("groupId", "")
        } else {
            arguments?.getString("groupId", "") ?: ""
        }
        this.groupId = groupIdValue
        val groupName = arguments?.getString("groupName", "")
        // Only restored from saved state; a first creation starts with no list state.
        this.partnerListState = if (bundle != null) {
            Util.getParcelable(bundle, "partnerListState", Parcelable::class.java) as Parcelable?
        } else {
            null
        }
        val hostActivity = activity
        val view = inflater.inflate(R.layout.fragment_manager_devices, group, false)
        this.shimmerFrameLayout = view.findViewById<View>(R.id.shimmerFrameLayout) as ShimmerFrameLayout
        // Throws if the component registry has not been set up yet.
        val registry = requireNotNull(AppComponents.componentRegistry)
        val factory = InitializerFactory(RegistryInitializer(registry, 16), 2)
        val store = viewModelStore
        val extras = ExtrasSupport.defaultExtras(this)
        val loader = ViewModelLoaders.create(extras, store, factory, extras)
        val modelClass = CompanyAdminViewModel::class
        val className = requireNotNull(modelClass.qualifiedName) { "Local and anonymous classes can not be ViewModels" }
        // Builds the key the same way ViewModelProvider builds its default key, so later views in
        // the same store get the same instance and the factory runs only on the first lookup.
        val viewModel = loader.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass) as CompanyAdminViewModel
        this.managerGroupViewModel = viewModel
        // The adapter gets the same bundle that onSaveInstanceState fills with the selected item
        // id.
        this.devicesAdapter = ManagedGroupAdapter(
            viewModel,
            groupId ?: "",
            AdapterCallback(26),
            deviceSelectionListener,
            bundle,
            PListNavigationStatisticsViewModel(),
            this
        )
        requireActivity()
        this.layoutManager = LinearLayoutManager(0)
        appBarController?.onNavigationChanged(MenuKind.NonScrollable, false)
        if (hostActivity is AppBarHost) {
            val appBarLayout = (hostActivity as MainActivity).findViewById<View>(R.id.app_bar_layout) as AppBarLayout
            // Expands the app bar at once, without animation.
            appBarLayout.setExpanded(true, false)
        }
        this.managerGroupDevicesRecyclerView = view.findViewById<View>(R.id.plMyManagedDevicesRecyclerView) as RecyclerView
        managerGroupDevicesRecyclerView.layoutManager = layoutManager
        managerGroupDevicesRecyclerView.adapter = devicesAdapter
        managerGroupDevicesRecyclerView.isNestedScrollingEnabled = false
        managerGroupViewModel.devicesLiveData.observe(viewLifecycleOwner, LambdaObserver(ViewCallback(this, 21), 6))
        managerGroupViewModel.stateLiveData.observe(viewLifecycleOwner, LambdaObserver(ActionFunction(this, view, 20), 6))
        val scopeOwner = managerGroupViewModel
        // The observers are attached before loading starts, and results arrive through
        // devicesLiveData. The job belongs to viewModelScope, so it is not cancelled when the view
        // is destroyed.
        scopeOwner.viewModelScope.launch(Dispatchers.IO) {
            scopeOwner.loadDevices()
        }
        hostActivity?.title = groupName
        // The menu provider is bound to the view lifecycle, so it is removed together with the
        // view.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.partnerListState = null
    }

    override fun onResume() {
        super.onResume()
        TaskExecutor.MAIN.execute(MainThreadAction(6))
        // Captures the layout manager's current state; this stays null if the view was never
        // created.
        this.partnerListState = layoutManager?.onSaveInstanceState()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Read back first by onCreateView, ahead of the arguments.
        bundle.putString("groupId", this.groupId)
        val state = layoutManager?.onSaveInstanceState()
        this.partnerListState = state
        if (state != null) {
            bundle.putParcelable("partnerListState", state)
        }
        val adapter = this.devicesAdapter
        if (adapter != null) {
            bundle.putLong("ManagedDeviceV2SelectedItemId", adapter.selection.selectedItemId)
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Only the settings item is reported as handled; any other item returns false so other
        // handlers can take it.
        return if (menuItem.itemId == R.id.settingsMenuItem) {
            // Fails if the view factory has not been initialized yet.
            UiHelpers.viewFactory
            this.startActivity(Intent(this.context, SettingsActivity::class.java))
            true
        } else {
            false
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
