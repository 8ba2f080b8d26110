package app.core

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The monitoring overview's pull to refresh (the page names it io.sentry.q7(page, layout, 22), the
 * R8-merged q7's last case, written here with the same body; q7 keeps it): starts the recheck of all
 * alarms and stops the spinner at once, without waiting for the answer.
 */
class MonitoringRecheckListener(
    private val fragment: MonitoringOverviewFragment,
    private val refreshLayout: SwipeRefreshLayout,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel?.recheckAll()
        refreshLayout.isRefreshing = false
    }
}
