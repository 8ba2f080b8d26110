package app.core

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The monitoring overview's pull to refresh (the page names it io.sentry.q7(page, layout, 22), a kind
 * of the R8-merged q7 that is not in the tree; written as the twin page AlertsOverviewFragment does
 * it): rechecks all alarms and stops the spinner with the answer.
 */
class MonitoringRecheckListener(
    private val fragment: MonitoringOverviewFragment,
    private val refreshLayout: SwipeRefreshLayout,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val viewModel = fragment.viewModel
        if (viewModel == null) {
            refreshLayout.isRefreshing = false
            return
        }
        viewModel.recheckAll { refreshLayout.post { refreshLayout.isRefreshing = false } }
    }
}
