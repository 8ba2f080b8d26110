package app.core

import com.google.android.material.tabs.TabLayout

/**
 * The monitoring overview's alarm tabs: position 0 shows all alarms, 1 the failed, 2 the acknowledged
 * ones; the view model keeps the position. This is kind 1 of the R8-merged GestureEventHandler
 * (its onStatus), written here with the same body; GestureEventHandler keeps it.
 */
class MonitoringTabListener(private val fragment: MonitoringOverviewFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val filter = when (tab.position) {
            0 -> AlarmFilter.ALL
            1 -> AlarmFilter.FAILED
            2 -> AlarmFilter.ACKNOWLEDGED
            else -> null
        }
        // Other positions leave the shown filter unchanged.
        if (filter != null) {
            fragment.showAlertsFragment(filter)
        }
        // The position is stored whenever a view model exists, including for unknown positions.
        fragment.viewModel?.selectedTabIndex = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
