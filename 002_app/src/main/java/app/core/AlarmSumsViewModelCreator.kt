package app.core

/**
 * Makes the monitored devices' alarm sums view model for MonitoredDevicesAlarmsFragment (the page
 * names it AlarmSumsViewModelFactory(7), a kind of an R8-merged creator that is not in the tree). The
 * native alarm sums model (IMonitoredDeviceAlarmSumsViewModel) it is made over has no factory in the
 * tree, so there is none to make it with: this fails as the tree's creators do for a missing native
 * model.
 */
class AlarmSumsViewModelCreator : () -> AlarmSumsViewModel {
    override fun invoke(): AlarmSumsViewModel =
        throw IllegalStateException("Required value was null: no native alarm sums model (its factory is not in this build)")
}
