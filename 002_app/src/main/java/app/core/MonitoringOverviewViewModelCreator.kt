package app.core

/**
 * Makes the monitoring overview page's view model (the page names it ModelInitializer(10), a kind of
 * an R8-merged creator that is not in the tree). The native monitoring overview model it would be
 * made over has no factory in the tree, so the view model gets none.
 */
class MonitoringOverviewViewModelCreator : () -> MonitoringOverviewViewModel {
    override fun invoke(): MonitoringOverviewViewModel = MonitoringOverviewViewModel(null)
}
