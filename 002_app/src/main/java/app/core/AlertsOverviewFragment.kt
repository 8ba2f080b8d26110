/*
 * Shows the alerts of one remote computer. The screen has a header child fragment, an avatar child
 * fragment, and an alert list fragment that is replaced each time one of three filter tabs is
 * chosen. onCreate restores the computer id. onCreateView checks the layout, gets the view model
 * through a factory seeded with the id and starting tab, adds the child fragments on first
 * creation only, and connects LiveData observers, events and a monitoring callback. onResume
 * decides whether the screen stays, goes back or closes, and onDestroyView removes what
 * onCreateView registered on the longer-lived view model.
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
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID
import com.ixnevan.swigcallbacklib.SignalCallbackFactory
import com.ixnevan.teamviewer.market.mobile.R

/**
 * This fragment is used to display a list of all alerts for a specific remote computer. Alerts are filtered by using tabs.
 */
class AlertsOverviewFragment : BaseFragment(), MenuProvider, MemberListener, DialogHost {
    /**
     * Set in onCreateView to the AlertsViewModel but stored as MarkerType, so each use casts it
     * back. It is null until the first view is created.
     */
    var viewModel: MarkerType? = null
    /**
     * Id of the remote computer. It is passed to the view model factory, to each child fragment,
     * and to the lookup in onResume.
     */
    var buddyId: Long = 0
    /** Kept so onDestroyView can remove them from the view model, which outlives the view. */
    private val alarmsResetListener = { showAlarmFilter(AlarmFilter.ALL) }
    private val computerRemovedListener = { toolbarHost?.navigateBack() }

    override fun hasOptionsMenuItems(): Boolean {
        return true
    }

    /**
     * Labels follow position: 0 all, 1 failed, 2 acknowledged, and any other position gets an
     * empty label. onTabSelected indexes AlarmFilter.values() by the same position, so these
     * labels match the list only while that enum keeps this order.
     */
    fun createTabView(position: Int): View {
        val inflater = layoutInflater
        // No parent is passed, so the layout root's own layout parameters are not applied; the
        // TabLayout takes the view when it is set as a tab's custom view.
        val tabView = inflater.inflate(R.layout.alert_tab_layout, null)
        val tabText = tabView.findViewById<TextView>(R.id.alert_tab_textview)
        tabText.text = when (position) {
            0 -> requireContext().getString(R.string.tv_alarm_filter_all)
            1 -> requireContext().getString(R.string.tv_alarm_filter_failed)
            2 -> requireContext().getString(R.string.tv_alarm_filter_acknowledged)
            else -> ""
        }
        return tabView
    }

    /**
     * Puts a new list fragment for this computer and filter into alerts_container, replacing the
     * current one. It is called on first creation, on each tab selection, and by
     * alarmsResetListener with ALL.
     */
    fun showAlarmFilter(filter: AlarmFilter) {
        // fails early when the view factory has not been set up
        UiHelpers.sharedHolder

        val buddyId = this.buddyId
        val childFragment = BuddyAlarmOverviewFragment()
        val arguments = Bundle()
        arguments.putLong(BUDDY_ID_KEY, buddyId)
        arguments.putSerializable("AlarmFilter", filter)
        childFragment.arguments = arguments
        // Fragments that the FragmentManager restores by itself do not pass through here, which is
        // why onStart assigns this again.
        childFragment.stateHolder = this.resolveToolbarController()

        val transaction = childFragmentManager.beginTransaction()
        // commit only schedules the transaction, so the new list appears once the FragmentManager
        // runs it, not when this method returns.
        transaction.replace(R.id.alerts_container, childFragment, null)
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If a saved state exists, its value wins, and getLong returns 0 for a missing key. The
        // arguments are therefore read only when there is no saved state, and the id is 0 when
        // neither bundle exists.
        val buddyIdUntyped = savedInstanceState?.getLong(BUDDY_ID_KEY) ?: arguments?.getLong(BUDDY_ID_KEY)
        buddyId = buddyIdUntyped ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.device_alarms_overview, container, false)

        // Each required child is checked in turn. On the first one missing, missingView reports it
        // and onCreateView returns null. Only the tabs and the name view are kept; the other
        // lookups only check that the view is there.
        val alertTabs = ViewBindings.findChildViewById<TabLayout>(rootView, R.id.alert_tabs)
            ?: return missingView(rootView, R.id.alert_tabs)
        ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.alerts_container)
            ?: return missingView(rootView, R.id.alerts_container)
        ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.alerts_overview_container)
            ?: return missingView(rootView, R.id.alerts_overview_container)
        ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.avatar_image_container)
            ?: return missingView(rootView, R.id.avatar_image_container)
        ViewBindings.findChildViewById<SwipeRefreshLayout>(rootView, R.id.device_alarms_overview_recheckAllAlerts)
            ?: return missingView(rootView, R.id.device_alarms_overview_recheckAllAlerts)
        val partnerComputerName = ViewBindings.findChildViewById<TextView>(rootView, R.id.partner_computer_name)
            ?: return missingView(rootView, R.id.partner_computer_name)

        // The cast assumes the root of device_alarms_overview is a FrameLayout.
        val binding = AlertsOverviewBinding(rootView as FrameLayout, alertTabs, partnerComputerName)

        // Throws IllegalArgumentException when the component is not set up, before any view model
        // is made.
        requireNotNull(AppComponents.component)

        // The same fallback as for the id applies. For example, on first creation with arguments
        // that lack TAB_KEY, getInt gives 0, so INITIAL_TAB is used only when both bundles are
        // null.
        val factory = ViewModelFactory(
            BuddyAlertsViewModelFactory(
                savedInstanceState?.getInt(TAB_KEY) ?: arguments?.getInt(TAB_KEY) ?: INITIAL_TAB,
                buddyId
            ),
            2.toByte()
        )

        // The provider returns the instance already held in this fragment's store when there is
        // one. The factory, and the tab and id it carries, only matter the first time.
        this.viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras).get(AlertsViewModel::class.java) as MarkerType

        // After recreation the FragmentManager restores the child fragments itself, so adding them
        // again here would stack duplicates in the containers.
        if (savedInstanceState == null) {
            UiHelpers.sharedHolder

            val overviewFragment = ComputerAlertsFragment()
            val overviewArguments = Bundle()
            overviewArguments.putLong(BUDDY_ID_KEY, buddyId)
            overviewFragment.arguments = overviewArguments
            overviewFragment.stateHolder = this.resolveToolbarController()

            val overviewTransaction = childFragmentManager.beginTransaction()
            overviewTransaction.add(R.id.alerts_overview_container, overviewFragment, null)
            overviewTransaction.commit()

            this.showAlarmFilter(AlarmFilter.ALL)

            // The member fragment is built in every case but added only when the avatar container
            // is still empty.
            val existingAvatar = childFragmentManager.findFragmentById(R.id.avatar_image_container)
            UiHelpers.sharedHolder
            val buddyInfoFragment = MemberFragmentFactory.createMemberFragment(buddyId, MemberType.Computer)
            if (existingAvatar == null) {
                val avatarTransaction = childFragmentManager.beginTransaction()
                avatarTransaction.add(R.id.avatar_image_container, buddyInfoFragment, null)
                avatarTransaction.commit()
            }
        }

        // Bound to the view lifecycle, so the menu provider is removed automatically when this
        // view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)

        toolbarHost?.setPanelMode(MenuKind.NonScrollable, false)

        val activity = activity
        activity?.setTitle(R.string.tv_toolbar_alerts_title)

        val accountViewModel = viewModel
        if (accountViewModel != null) {
            val alertsViewModel = accountViewModel as AlertsViewModel
            // The login name at view creation is stored here. onResume compares it with the
            // current one to detect an account change.
            alertsViewModel.lastAccount = alertsViewModel.licenseViewModel.GetAccountLoginName()
        }

        val nameViewModel = viewModel
        if (nameViewModel != null) {
            val computerName = (nameViewModel as AlertsViewModel).computerName
            // Observers tied to viewLifecycleOwner are dropped with the view, unlike the events
            // below, which onDestroyView must remove by hand.
            computerName?.observe(viewLifecycleOwner, Observer { name ->
                binding.partnerComputerName.text = name
            })
        }

        val recheckViewModel = viewModel
        if (recheckViewModel != null) {
            val isRechecking = (recheckViewModel as AlertsViewModel).isRechecking
            isRechecking?.observe(viewLifecycleOwner, Observer { rechecking ->
                view?.findViewById<SwipeRefreshLayout>(R.id.device_alarms_overview_recheckAllAlerts)?.isRefreshing = rechecking
            })
        }

        val resetViewModel = viewModel
        // Registers the same listener instance that onDestroyView removes. A new lambda here could
        // not be removed later.
        if (resetViewModel != null) {
            (resetViewModel as AlertsViewModel).alarmsResetEvent.register(alarmsResetListener)
        }

        val removedViewModel = viewModel
        if (removedViewModel != null) {
            (removedViewModel as AlertsViewModel).computerRemovedEvent.register(computerRemovedListener)
        }

        val monitoringViewModel = viewModel
        if (monitoringViewModel != null) {
            val alertsViewModel = monitoringViewModel as AlertsViewModel
            // Goes back when monitoring is uninstalled on the computer. The callback is kept in
            // the view model so onDestroyView can disconnect it.
            val callback = SignalCallbackFactory.instance.voidSignalCallback { toolbarHost?.navigateBack() }
            alertsViewModel.monitoringUninstallCallback = callback
            alertsViewModel.computerDetailsViewModel.RegisterForMonitoringUnInstallation(callback)
        }

        // The first tab added to an empty TabLayout becomes selected before the listener below
        // exists, so that selection does not call showAlarmFilter.
        val firstTab = alertTabs.newTab()
        firstTab.setCustomView(createTabView(0))
        alertTabs.addTab(firstTab, 0)
        val secondTab = alertTabs.newTab()
        secondTab.setCustomView(createTabView(1))
        alertTabs.addTab(secondTab, 1)
        val thirdTab = alertTabs.newTab()
        thirdTab.setCustomView(createTabView(2))
        alertTabs.addTab(thirdTab, 2)

        for (i in 0 until alertTabs.tabCount) {
            val tab = alertTabs.getTabAt(i)
            val tabTextview = tab?.customView?.findViewById<TextView>(R.id.alert_tab_textview)
            // Posted so it runs after the labels are laid out; it clears all four relative
            // compound drawables on each label.
            tabTextview?.post(Runnable { tabTextview.setCompoundDrawablesRelative(null, null, null, null) })
        }

        alertTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Storing selectedTab lets a rebuilt view and onSaveInstanceState restore the
                // choice.
                showAlarmFilter(AlarmFilter.values()[tab.position])
                (viewModel as? AlertsViewModel)?.selectedTab = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        val tabViewModel = viewModel
        // For example, with selectedTab 1, select() fires onTabSelected and the list is replaced
        // with the failed filter. With 0 the tab is already selected, so only onTabReselected runs
        // and the list stays as it is.
        alertTabs.getTabAt(if (tabViewModel != null) (tabViewModel as AlertsViewModel).selectedTab else 0)?.select()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val partner = ViewModelLocator.getComputerDetailsViewModel(PListComputerID(this.buddyId))
        val currentViewModel = viewModel
        if (currentViewModel != null) {
            val logoutViewModel = (currentViewModel as AlertsViewModel).logoutViewModel
            // When the logout model is enabled, the screen stays unless no details exist for this
            // computer and the login name still equals lastAccount; in that case it navigates
            // back. When the view model is null or the logout model is disabled, the screen is
            // closed.
            if (logoutViewModel.IsEnabled()) {
                if (partner == null) {
                    val accountViewModel = viewModel
                    if (accountViewModel != null) {
                        val alertsViewModel = accountViewModel as AlertsViewModel
                        if (alertsViewModel.lastAccount == alertsViewModel.licenseViewModel.GetAccountLoginName()) {
                            toolbarHost?.navigateBack()
                        }
                    }
                }
                return
            }
        }
        toolbarHost?.closeScreen()
    }

    /**
     * The view model outlives the view, so without this each recreated view would add another
     * listener and callback.
     */
    override fun onDestroyView() {
        // onCreateView registers all three again for the next view.
        (viewModel as? AlertsViewModel)?.let {
            it.alarmsResetEvent.listeners.remove(alarmsResetListener)
            it.computerRemovedEvent.listeners.remove(computerRemovedListener)
            it.monitoringUninstallCallback?.Disconnect()
        }
        super.onDestroyView()
    }

    /**
     * onCreate and the factory in onCreateView read these keys back. The tab falls back to 0 when
     * there is no view model.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        saveBaseState(outState)
        outState.putLong(BUDDY_ID_KEY, buddyId)
        outState.putInt(TAB_KEY, (viewModel as? AlertsViewModel)?.selectedTab ?: 0)
    }

    /**
     * Re-links both child fragments, including ones restored by the FragmentManager, to the
     * current toolbar controller. A container holding anything other than a StatefulBase is
     * skipped.
     */
    override fun onStart() {
        super.onStart()
        val childFragment = childFragmentManager.findFragmentById(R.id.alerts_overview_container) as? StatefulBase<*>
        childFragment?.stateHolder = this.resolveToolbarController()
        val alertListFragment = childFragmentManager.findFragmentById(R.id.alerts_container) as? StatefulBase<*>
        alertListFragment?.stateHolder = this.resolveToolbarController()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.alert_settings_button -> {
                UiHelpers.sharedHolder

                // By class name while the settings screen is not in the build.
                startActivity(Intent().setClassName(requireContext(), "com.ixnevan.remotecontrolviewlib.activity.SettingsActivity"))
                true
            }
            R.id.alert_help_button -> {
                val dialogId = DialogIdFactory.create()
                val dialog = TvDialogFragment()
                FragmentArguments.putArgument(1, "dialogId", dialogId, dialog)
                dialog.dialogId = dialogId
                dialog.messageId = R.string.tv_alerts_dialog_body
                dialog.headerId = R.string.tv_alerts_dialog_title
                dialog.positiveButtonId = R.string.tv_ok
                TvDialogFragment.showOnActivity(dialog, activity)
                true
            }
            else -> {
                // Returning false lets other menu providers handle the item.
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val refreshView =  view.findViewById<SwipeRefreshLayout>(R.id.device_alarms_overview_recheckAllAlerts)
        // This only starts the recheck; the isRechecking observer in onCreateView turns the
        // spinner on and off.
        refreshView?.setOnRefreshListener { (viewModel as? AlertsViewModel)?.recheckAllAlerts() }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.alerts_overview_menu, menu)
    }

    /**
     * Reports the missing view by its resource name. Its null result becomes the return value of
     * onCreateView.
     */
    private fun missingView(rootView: View, id: Int): View? {
        ErrorReporter.throwNullPointer("Missing required view with ID: " + rootView.resources.getResourceName(id))
        return null
    }

    companion object {
        /**
         * Used when neither saved state nor arguments exist.
         */
        const val INITIAL_TAB = 0
        private const val BUDDY_ID_KEY = "BuddyId"
        private const val TAB_KEY = "SelectedTab"
    }
}
