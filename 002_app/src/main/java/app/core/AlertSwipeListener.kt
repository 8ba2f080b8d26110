package app.core

/**
 * Told when an alarm row has been swiped (the four-argument role of ComputerAlertsController in the
 * merged code: the list's adapter, its view model, and the page's "load started" / "load ended"
 * steps). What a swipe does to the alarm is not in the tree (the view model offers no such action):
 * neutral form, the swipe runs as one load that puts the row back in place, so updates that arrive
 * meanwhile are applied once at its end.
 */
open class AlertSwipeListener(
    @JvmField val adapter: AlarmListAdapter?,
    @JvmField val viewModel: AlarmsViewModel?,
    @JvmField val onLoadStarted: () -> Unit,
    @JvmField val onLoadEnded: () -> Unit,
) {
    open fun onSwiped(position: Int, direction: Int) {
        onLoadStarted()
        adapter?.notifyItemChanged(position)
        onLoadEnded()
    }
}
