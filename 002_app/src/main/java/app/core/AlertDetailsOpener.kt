package app.core

/**
 * The row listener of an alarm list page: opens the clicked alarm's details page in the page's
 * container. The role of the R8-merged RenderingAdapter's page listener (onPageSelected: the alarm
 * list's page at that place, shown in the fragment's container), written beside it with the same
 * body for BuddyAlarmOverviewFragment (that class keeps its case). Nothing happens while the view
 * model or the container is not set.
 */
class AlertDetailsOpener<T>(@JvmField val target: BuddyAlarmOverviewFragment) : AlertItemListener {
    override fun onAlertClicked(position: Int) {
        val alarmsViewModel = target.alarmsViewModel
        if (alarmsViewModel != null) {
            val fragment = alarmsViewModel.createDetailFragment(position)
            target.stateHolder?.showFragment(fragment, true)
        }
    }
}
