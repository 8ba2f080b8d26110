/*
 * Shows the monitoring screen: a line counting endpoints in use against licensed ones, an overview
 * child fragment, and three tabs whose filters swap the alert list in a second child container. A
 * view model from the host activity feeds the endpoint line through two LiveData observers.
 * onCreateView fetches that model, adds the children on first creation and checks the layout.
 * onViewCreated then renders the text, builds the tabs and re-selects the tab stored in the view
 * model. The options menu offers help and settings.
 */
package app.core

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.ixnevan.teamviewer.market.mobile.R

class MonitoringOverviewFragment : BaseFragment(), MemberListener, MenuProvider {

    /**
     * Fetched from the activity's store in onCreateView, so it outlives this fragment's view;
     * onViewCreated reads selectedTabIndex from it.
     */
    @JvmField
    var viewModel: MonitoringOverviewViewModel? = null
    /**
     * Assigned only once every required view in the layout has been found; holds the root and the
     * endpoint TextView.
     */
    @JvmField
    var binding: FragmentMonitoringOverviewBinding? = null

    override fun hasOptionsMenuItems(): Boolean = true

    /**
     * Missing LiveData values count as 0. Every run of digits in the formatted text is coloured
     * and bolded, including any digits in the template itself. If the text were "3 / 10", the
     * regex finds 3 at range 0..0 and 10 at 4..5, and each span runs from first to last+1, so 0–1
     * and 4–6. Nothing is shown while binding is null.
     */
    fun updateEndpointsText() {
        val computersInUseText = (viewModel as MonitoringOverviewViewModel?)?.computersInUse?.value ?: 0L
        val computersMonitoredText = (viewModel as MonitoringOverviewViewModel?)?.licensedComputers?.value ?: 0L
        val endpointString = getString(R.string.tv_endpoints_in_use, computersInUseText, computersMonitoredText)
        val spannableString = SpannableString(endpointString)
        val regex = kotlin.text.Regex("[0-9]+")

        val boldBlackColor =
            resources.getColor(R.color.tv_black_high_emphasis, null)

        // The colour span is EXCLUSIVE_INCLUSIVE, so it would also cover text inserted right after
        // a number; the bold span would not.
        regex.findAll(endpointString).forEach { matchResult ->
            spannableString.setSpan(
                ForegroundColorSpan(boldBlackColor),
                matchResult.range.first,
                matchResult.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                matchResult.range.first,
                matchResult.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding?.computersInUse?.text = spannableString
    }

    /**
     * Inflated with no parent, so the layout params of alert_tab_layout's root are not applied. 0,
     * 1 and 2 are the tab positions added in onViewCreated, and any other value gives an empty
     * label.
     */
    fun createTabView(alertFilter: Int): View? {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.alert_tab_layout, null)
        val textView = view.findViewById<TextView>(R.id.alert_tab_textview)
        val text = when (alertFilter) {
            0 -> resources.getString(R.string.tv_alarm_filter_all)
            1 -> resources.getString(R.string.tv_alarm_filter_failed)
            2 -> resources.getString(R.string.tv_alarm_filter_acknowledged)
            else -> ""
        }
        textView.text = text
        return view
    }

    /**
     * Replaces whatever sits in alerts_container. The filter travels as a serializable argument
     * under "AlarmFilter", while the toolbar controller is set as a field. commit() is
     * asynchronous, so the swap happens on a later main-thread pass.
     */
    fun showAlertsFragment(alertFilter: AlarmFilter) {
        val fragment = AlarmMonitoringFragment().apply {
            arguments = Bundle().apply {
                putSerializable("AlarmFilter", alertFilter)
            }
        }

        fragment.stateHolder = resolveToolbarController()
        childFragmentManager.beginTransaction().apply {
            replace(R.id.alerts_container, fragment, null)
            commit()
        }
    }

    /**
     * stateHolder is a plain field, not an argument, so a child recreated by the fragment manager
     * comes back without it; each resume hands the current child a controller again.
     */
    override fun onResume() {
        super.onResume()

        (childFragmentManager.findFragmentById(R.id.alerts_container) as? StatefulBase<*>)?.stateHolder = resolveToolbarController()
    }

    /**
     * Clearing first drops any items already in the menu before this fragment's own are inflated.
     */
    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.monitoring_overview_menu, menu)
    }

    /**
     * Returns false for other ids so they stay available to other menu handlers.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.alert_help_button -> {
                val dialogId = DialogIdFactory.create()
                val dialog = TvDialogFragment()
                FragmentArguments.putArgument(1, "dialogId", dialogId, dialog)
                dialog.dialogId = dialogId
                dialog.messageId = R.string.tv_monitoring_overview_dialog_body
                dialog.headerId = R.string.tv_alerts_dialog_title
                dialog.negativeButtonId = R.string.tv_ok
                TvDialogFragment.showOnActivity(dialog, activity)
                true
            }
            R.id.alert_settings_button -> {
                // throws if the view factory has not been initialized
                UiHelpers.sharedHolder ?: throw UninitializedPropertyAccessException("lateinit property viewFactory has not been initialized")
                startActivity(Intent().setClassName(requireContext(), "com.ixnevan.remotecontrolviewlib.activity.SettingsActivity"))
                true
            }
            else -> false
        }
    }

    override fun onCreateView(layoutInflaterTop: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireNotNull throws IllegalArgumentException if the app component has not been set.
        requireNotNull(AppComponents.component)

        val owner = requireActivity()
        val factory = ViewModelFactory(MonitoringOverviewViewModelCreator(), 2)
        val store = owner.viewModelStore
        val extras = CreationExtrasHelper.defaultExtras(owner)
        // Built on the activity's store with the standard default key, so every lookup of
        // MonitoringOverviewViewModel made this way within the activity returns the same instance.
        val provider = ViewModelProvider.create(store, factory, extras)
        val modelClass = MonitoringOverviewViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass) as MonitoringOverviewViewModel

        activity?.setTitle(R.string.tv_toolbar_monitoring_title)
        // Tied to the view lifecycle, so the provider is removed when the view is destroyed and
        // added again with the next view.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)

        (viewModel as MonitoringOverviewViewModel?)?.apply {
            // Both observers redraw the same line, so a change to either count refreshes it; they
            // stop with the view lifecycle.
            licensedComputers?.observe(viewLifecycleOwner, FunctionObserver { updateEndpointsText() })
            computersInUse?.observe(viewLifecycleOwner, FunctionObserver { updateEndpointsText() })
        }

        // Children are added only on first creation; after a restore, the fragment manager brings
        // back the existing ones.
        if (savedInstanceState == null) {
            if (childFragmentManager.findFragmentById(R.id.alerts_overview_container) == null) {
                // throws if the view factory has not been initialized
                UiHelpers.sharedHolder ?: throw UninitializedPropertyAccessException("lateinit property viewFactory has not been initialized")
                val fragment = MonitoredDevicesAlarmsFragment()
                childFragmentManager.beginTransaction().apply {
                    add(R.id.alerts_overview_container, fragment, null)
                    commit()
                }
            }

            showAlertsFragment(AlarmFilter.ALL)
        }

        // inv_id always holds the id currently being checked, so the catch block can name the
        // missing view.
        var inv_id = R.id.alerts_overview_container
        val layoutInflaterTop = layoutInflaterTop.inflate(R.layout.fragment_monitoring_overview, container, false)

        try {
            inv_id = R.id.alert_tabs
            layoutInflaterTop.findViewById<View>(R.id.alert_tabs) ?: throw NullPointerException()
            inv_id = R.id.alerts_container
            layoutInflaterTop.findViewById<View>(R.id.alerts_container) ?: throw NullPointerException()
            inv_id = R.id.alerts_overview_container
            layoutInflaterTop.findViewById<View>(R.id.alerts_overview_container) ?: throw NullPointerException()

            inv_id = R.id.computers_in_use
            val textView = layoutInflaterTop.findViewById<View>(R.id.computers_in_use) as TextView? ?: throw NullPointerException()

            inv_id = R.id.device_avatar_image
            layoutInflaterTop.findViewById<View>(R.id.device_avatar_image) ?: throw NullPointerException()
            inv_id = R.id.monitoring_overview_recheckAllAlerts
            layoutInflaterTop.findViewById<View>(R.id.monitoring_overview_recheckAllAlerts) ?: throw NullPointerException()

            // The root must be a FrameLayout; any other type throws ClassCastException, which the
            // catch below does not handle.
            binding = FragmentMonitoringOverviewBinding(layoutInflaterTop as FrameLayout, textView)
            return layoutInflaterTop

        } catch (e: NullPointerException) {
            throw NullPointerException("Missing required view with ID: ${layoutInflaterTop.resources.getResourceName(inv_id)}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Draws the endpoint line once with the current values, or zeros, before any observer
        // delivers.
        updateEndpointsText()

        val refreshLayout = view.findViewById<SwipeRefreshLayout?>(R.id.monitoring_overview_recheckAllAlerts)
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(MonitoringRecheckListener(this, refreshLayout))
        }

        val tabLayout = view.findViewById<TabLayout>(R.id.alert_tabs)
        // Tabs are added at positions 0 to 2, matching the filter codes createTabView expects.
        tabLayout.addTab(tabLayout.newTab().apply {
            setCustomView(createTabView(0))
        }, 0)

        tabLayout.addTab(tabLayout.newTab().apply {
            setCustomView(createTabView(1))
        }, 1)

        tabLayout.addTab(tabLayout.newTab().apply {
            setCustomView(createTabView(2))
        }, 2)

        var idx = 0
        while (idx < tabLayout.tabCount) {
            val view = tabLayout.getTabAt(idx)?.customView?.findViewById<TextView>(R.id.alert_tab_textview)
            if (view != null) {
                // Posting defers clearing each tab label's compound drawables until after the
                // pending layout pass.
                view.post(Runnable { view.setCompoundDrawablesRelative(null, null, null, null) })
            }
            idx++
        }

        val listener = MonitoringTabListener(this)
        tabLayout.addOnTabSelectedListener(listener)

        // TabLayout already selected the first tab added, so a stored index of 0 reselects it,
        // while 1 or 2 gives the listener a new selection; a null view model falls back to the
        // first tab.
        tabLayout.getTabAt((viewModel as MonitoringOverviewViewModel?)?.selectedTabIndex ?: 0)?.select()
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
