/*
 * Shows the top-level list of partner-list groups and lets the user open a group, create a new
 * one, or go to the monitoring and service-queue screens. onCreateView gets the group-list and
 * sync-state view models, attaches a GroupListAdapter to the RecyclerView, and adds a floating
 * add-group button to the host's coordinator layout; onDestroyView removes that button and drops
 * the references. Between onStart and onStop, three view-model signals hide the spinner, refresh
 * the rows or update the monitoring subtext. The new-group dialog's buttons reach their handlers
 * through keys that getDialogListener resolves.
 */
package com.ixnevan.remotecontrolviewlib.fragment.partnerlist

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixnevan.commonresourcelib.gui.dialogs.TVDialogFragment
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback
import com.ixnevan.remotecontrollib.gui.fragments.partnerlist.BuddyListGroupFragment
import com.ixnevan.remotecontrollib.gui.fragments.partnerlist.BuddyListSearchableAbstractFragment
import com.ixnevan.remotecontrolviewlib.fragment.MonitoringOverviewFragment
import com.ixnevan.remotecontrolviewlib.fragment.ServiceQueueFragment
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModel
import com.ixnevan.commonviewmodel.swig.IPLSynchronizationStateViewModel
import com.ixnevan.teamviewerlib.swig.tvviewmodels.PartnerlistViewModelLocator
import o.BuddyListItem
import o.CollapsingToolbarHelper
import o.ComputerRepository
import o.CoordinatorHost
import o.DialogAction
import o.EventBus
import o.ErrorCallback
import o.GroupListAdapter
import o.IdRes
import o.LayoutRes
import o.Logger
import o.MonitoredAlertsViewModel
import o.ResourceStrings
import o.ScrollMode
import java.util.HashMap

class BuddyListMainFragment : BuddyListSearchableAbstractFragment() {

    companion object
    {
        // Bundle key for the LinearLayoutManager's saved scroll state, written in
        // onSaveInstanceState and read back in onCreateView.
        private const val KEY_LIST_INSTANCE_STATE = "mainListState"

        private const val TAG = "BuddyListMainFragment"
    }

    private var recyclerView: RecyclerView? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Read from the saved bundle in onCreateView, reapplied in onResume, and replaced on each
     * onSaveInstanceState.
     */
    private var listState: Parcelable? = null
    /**
     * Lives in the activity's coordinator layout rather than in this fragment's view, so
     * onDestroyView has to remove it explicitly.
     */
    private var fabContainerView: View? = null
    private var addGroupButton: FloatingActionButton? = null
    private var adapter: GroupListAdapter? = null
    private var groupListViewModel: GroupListViewModel? = null
    private var syncStateViewModel: IPLSynchronizationStateViewModel? = null
    private var loadingProgressBar: ProgressBar? = null
    private var monitoringOverviewLayout: ConstraintLayout? = null
    private var monitoringOverviewViewModel: MonitoredAlertsViewModel? = null
    private var monitoringOverviewSubtext: TextView? = null
    private var serviceQueueLayout: ConstraintLayout? = null
    private var viewCache: HashMap<Any, Any>? = null

    /**
     * Positive handler of the new-group dialog: it reads the typed name, asks the view model to
     * create the group, and hides the keyboard. Failures are reported to an ErrorCallback tagged
     * for this screen. The dialog is dismissed on every path, including when the view model or the
     * name field is missing.
     */
    private val newGroupPositiveListener = BuddyListItem { dialog ->
        val groupListViewModel = groupListViewModel
        if (groupListViewModel != null) {
            // Assumes the dialog is a DialogFragment and looks up the name field in its inner
            // Dialog; if there is no inner dialog, the field is null and the warning branch runs.
            val groupNameDialogButton = (dialog as DialogFragment).dialog?.findViewById(IdRes.tv_new_group_name) as EditText?
            groupNameDialogButton?.let {
                groupListViewModel.CreateGroup(
                    it.text.toString(),
                    ErrorCallback("BuddyListMainFragment", "create group failed")
                )
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            } ?: Logger.warning(TAG, "newGroupPositive: can't find correct view")
        } else {
            Logger.error(TAG, "newGroupPositive: No VM!")
        }

        dialog?.dismiss()
    }

    /**
     * The cancel button only closes the dialog.
     */
    private val newGroupNegativeListener: BuddyListItem = DismissDialogListener()

    /**
     * Runs when the group list changes: it hides the spinner shown in onCreateView if still
     * visible, then rebinds all rows.
     */
    private val groupListChangedCallback: IGenericSignalCallback = object : GenericSignalCallback() {
        override fun OnCallback() {
            loadingProgressBar?.let {
                if (it.getVisibility() == View.VISIBLE) {
                    loadingProgressBar?.setVisibility(View.GONE)
                }
            }
            refreshAdapter()
        }
    }

    /**
     * Hides the loading spinner whenever the synchronization state changes.
     */
    private val syncStateChangedCallback: IGenericSignalCallback = object : GenericSignalCallback() {
        override fun OnCallback() {
            syncStateViewModel?.SynchronizationSucceeded()
            loadingProgressBar?.setVisibility(View.GONE)
        }
    }

    /**
     * Keeps the alarm and monitored counts in the subtext current while the fragment is started.
     */
    private val monitoringOverviewCallback: IGenericSignalCallback = object : GenericSignalCallback() {
        override fun OnCallback() {
            updateOverviewSubtext()
        }
    }

    private val addGroupClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            showNewGroupDialog()
        }
    }

    private val monitoringOverviewClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            fragmentContainer.showFragment(MonitoringOverviewFragment.newInstance())
        }
    }

    private val serviceQueueClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            fragmentContainer.showFragment(ServiceQueueFragment.newInstance())
        }
    }

    /**
     * Maps the two keys registered in showNewGroupDialog back to this fragment's listeners; any
     * other key gives null.
     */
    override fun getDialogListener(listenerKey: String): BuddyListItem? {
        // String switch on the listener key: hash first, then equality
        val hashCode = listenerKey.hashCode()
        if (hashCode != 136905784) {
            // The equals check is still needed because different strings can share a hash code.
            if (hashCode == 310212212 && listenerKey.equals("new_group_negative")) {
                return newGroupNegativeListener
            }
        } else if (listenerKey.equals("new_group_positive")) {
            return newGroupPositiveListener
        }
        return null
    }

    override fun isToolbarCollapsible(): Boolean {
        return false
    }

    /**
     * Pairs with the disconnects in onStop, so these callbacks fire only while the fragment is
     * started. A view model that is still null is logged (the monitoring one silently skipped)
     * instead of registered.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getInstance().register(this)
        groupListViewModel?.let {
            it.RegisterForChanges(groupListChangedCallback)
        } ?: Logger.error(TAG, "onStart(): m_GroupListViewModel is null")

        syncStateViewModel?.let {
            it.RegisterForSynchronizationChanges(syncStateChangedCallback)
        } ?: Logger.error(TAG, "onStart(): m_PlSynchronizationStateViewModel is null")

        monitoringOverviewViewModel?.let {
            it.registerForChanges(monitoringOverviewCallback)
        }
    }

    /**
     * Callbacks are disconnected directly; the let blocks only skip this when the view model
     * reference is null, while the group-list callback is always disconnected.
     */
    override fun onStop() {
        monitoringOverviewViewModel?.let {
            monitoringOverviewCallback.disconnect()
            Unit
        }
        groupListChangedCallback.disconnect()
        syncStateViewModel?.let {
            syncStateChangedCallback.disconnect()
            Unit
        }
        super.onStop()
        EventBus.getInstance().unregister(this)
    }

    /**
     * Returns null, leaving the fragment without a view, when either the monitored-alerts or the
     * group-list view model is unavailable. Otherwise it builds the list, spinner, add-group
     * button and the two navigation rows.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.initializeFragment()
        // Null on first creation, in which case onResume skips restoring the scroll position.
        this.listState = savedInstanceState?.getParcelable(KEY_LIST_INSTANCE_STATE)
        monitoringOverviewViewModel = ComputerRepository.getInstance().getMonitoredAlertsViewModel(requireActivity())
        if (monitoringOverviewViewModel == null) {
            Logger.error(TAG, "onCreateView: monitoringOverviewViewModel is null")
            return null
        } else {
            groupListViewModel = PartnerlistViewModelLocator.GetGroupListViewModel(false)
            if (groupListViewModel == null) {
                Logger.error(TAG, "onCreateView: groupListViewModel is null")
                return null
            } else {
                requireActivity().setTitle(ResourceStrings.tv_login_title)
                val view = inflater.inflate(LayoutRes.fragment_buddylistmain, container, false)
                val groupSelectListener: GroupListAdapter.OnItemClickListener = object : GroupListAdapter.OnItemClickListener {
                    // Opens the group's detail fragment, keyed by the group's internal ID.
                    override fun onItemClick(id: PListGroupID?) {
                        if (id == null) {
                            Logger.warning(TAG, "onItemClick(): clicked item is null")
                            return
                        }

                        fragmentContainer.showFragment(BuddyListGroupFragment.newInstance(id.GetInternalID()))
                    }
                }

                loadingProgressBar = view.findViewById(IdRes.group_loading_progress_bar) as ProgressBar?
                syncStateViewModel = PartnerlistViewModelLocator.GetPLSynchronizationStateViewModel()
                val plSyncState = syncStateViewModel
                if (plSyncState != null) {
                    val groupListViewModelTemp = groupListViewModel!!
                    // The spinner shows only when there is nothing to display yet and no sync has
                    // succeeded. For example, an empty list before the first sync shows it, while
                    // existing groups or a finished sync keep it hidden.
                    if (!groupListViewModelTemp.HasGroups() && !plSyncState.SynchronizationSucceeded()) {
                        loadingProgressBar?.setVisibility(View.VISIBLE)
                    }
                }

                val groupListViewModel = groupListViewModel
                adapter = GroupListAdapter(groupListViewModel!!, groupSelectListener)
                // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
                layoutManager = LinearLayoutManager(requireActivity(), 1, false)
                // Container scrolling is switched off here, and nested scrolling is disabled on
                // the RecyclerView below.
                fragmentContainer.setScrollMode(ScrollMode.NonScrollable, false)
                recyclerView = view.findViewById(IdRes.plGroupRecyclerView) as RecyclerView?
                recyclerView?.let {
                    it.setLayoutManager(layoutManager)
                    it.setAdapter(adapter)
                    it.setNestedScrollingEnabled(false)
                }
                monitoringOverviewSubtext = view.findViewById(IdRes.plMonitoringOverviewSubtext) as TextView?
                if (activity is CoordinatorHost) {
                    val appBarLayout = (activity as CoordinatorHost).getCoordinatorLayout()
                    fabContainerView = inflater.inflate(LayoutRes.partnerlist_fab_add_group, appBarLayout, false)
                    addGroupButton = fabContainerView?.findViewById(IdRes.pl_main_floating_button) as FloatingActionButton?
                    addGroupButton?.let {
                        it.setOnClickListener(addGroupClickListener)
                    }
                    appBarLayout.addView(fabContainerView)
                }
                if (activity is CollapsingToolbarHelper) {
                    (activity as CollapsingToolbarHelper).setCollapsingEnabled(true)
                }
                monitoringOverviewLayout = view.findViewById(IdRes.plMonitoringOverviewLayout) as ConstraintLayout?
                monitoringOverviewLayout?.let {
                    it.setOnClickListener(monitoringOverviewClickListener)
                }
                serviceQueueLayout = view.findViewById(IdRes.plServiceQueueLayout) as ConstraintLayout?
                serviceQueueLayout?.let {
                    it.setOnClickListener(serviceQueueClickListener)
                }
                return view
            }
        }
    }

    /**
     * Refreshes the counts and rows because the callbacks were disconnected while stopped, then
     * restores the saved scroll position after the adapter has been notified.
     */
    override fun onResume() {
        super.onResume()
        this.updateOverviewSubtext()
        this.refreshAdapter()
        this.listState?.let {
            layoutManager?.onRestoreInstanceState(it)
        }
    }

    /**
     * Removes the add-group button from the activity's layout, where it would otherwise outlive
     * this view. It also drops the view and view-model references so the next onCreateView starts
     * fresh.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val activity = activity
        if (activity is CoordinatorHost) {
            activity?.let {
                val appBarLayout = it.getCoordinatorLayout()
                appBarLayout?.removeView(fabContainerView)
            }
        }
        addGroupButton = null
        fabContainerView = null
        adapter = null
        groupListViewModel = null
        recyclerView = null
        listState = null
        layoutManager = null
        syncStateViewModel = null
        clearViewCache()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        layoutManager?.let {
            listState = it.onSaveInstanceState()
            // Also kept in listState, so a later onResume of this same instance restores it.
            outState.putParcelable(KEY_LIST_INSTANCE_STATE, listState)
        }
    }

    /**
     * Builds the new-group dialog and registers its two buttons under the keys that
     * getDialogListener resolves to the positive and negative listeners.
     */
    private fun showNewGroupDialog() {
        TVDialogFragment.createDefault().let {
            it.setTitle(ResourceStrings.tv_newGroup)
            it.setContentId(LayoutRes.dialog_fragment_new_group)
            it.setNegativeButtonId(android.R.string.cancel)
            it.setPositiveButtonId(ResourceStrings.tv_add_group)
            registerDialogAction("new_group_positive", DialogAction(it, DialogAction.ButtonType.Positive))
            registerDialogAction("new_group_negative", DialogAction(it, DialogAction.ButtonType.Negative))
            it.show()
        }
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Full rebind: the adapter is told that every item may have changed.
     */
    private fun refreshAdapter() {
        adapter?.let {
            it.notifyDataSetChanged()
        }
    }

    private fun updateOverviewSubtext() {
        // A missing view model gives 0 for both counts. For example, 2 agents in alarm out of 10
        // monitored are passed as the two format arguments in that order.
        val numAgentsCurrentlyInAlarm = monitoringOverviewViewModel?.getNumAgentsCurrentlyInAlarm() ?: 0L
        val numAgentsMonitored = monitoringOverviewViewModel?.getNumAgentsMonitored() ?: 0L

        monitoringOverviewSubtext?.let {
            it.setText(getString(
                ResourceStrings.tv_monitoring_overview_subtext,
                numAgentsCurrentlyInAlarm,
                numAgentsMonitored
            ))
        }
    }
}
