package app.core

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IMonitoredDeviceAlarmSumsViewModel

/**
 * Makes the monitored devices' alarm sums view model (the page names it AlarmSumsViewModelFactory(7), a
 * kind of an R8-merged creator that is not in the tree). The native factory of the alarm sums model is
 * not in the tree either, so the view model is made over an empty, unowned model proxy (native pointer
 * 0): the engine stand-in answers its calls plainly (the counts are 0, the change registration answers
 * its callback once, which reads the counts again), and no delete is sent for it.
 */
class AlarmSumsViewModelCreator : () -> AlarmSumsViewModel {
    override fun invoke(): AlarmSumsViewModel = AlarmSumsViewModel(IMonitoredDeviceAlarmSumsViewModel(0, false))
}
