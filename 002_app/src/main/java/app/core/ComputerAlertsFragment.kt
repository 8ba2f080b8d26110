package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ixnevan.remotecontrollib.swig.AlarmsSumsViewModelFactorySWIGJNI
import com.ixnevan.remotecontrollib.swig.IAlarmsSumsViewModel
import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID
import com.ixnevan.teamviewer.market.mobile.R

/**
 * The alarm sums of one computer: the top part of its alerts page (AlertsOverviewFragment adds it to
 * alerts_overview_container with the "BuddyId" argument and hands it the toolbar controller). Its body
 * is in no file of the tree; UiClickListener case 5 reads it (as AlertsFragment) for its view model,
 * a ComputerAlertsViewModel, and its toolbar controller. Written from those readers and its
 * all-devices twin MonitoredDevicesAlarmsFragment: the twin's layout and text slots, filled with the
 * computer's unacknowledged (alarms) and acknowledged (needs attention) counts as plain numbers (the
 * tree has no strings for them).
 */
class ComputerAlertsFragment : StatefulBase<ConnectAction>() {
    @JvmField
    var viewModel: ComputerAlertsViewModel? = null

    private var buddyId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buddyId = arguments?.getLong("BuddyId") ?: 0L
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_monitored_devices_alarms_sums, container, false)
        val computerId = buddyId
        val factory = viewModelFactory {
            initializer {
                val alarmsSums = IAlarmsSumsViewModel()
                alarmsSums.nativePtr = AlarmsSumsViewModelFactorySWIGJNI.AlarmsSumsViewModelFactory_GetAlarmsSumsViewModel()
                alarmsSums.swigCMemOwn = true
                ComputerAlertsViewModel(alarmsSums, ViewModelLocator.getComputerDetailsViewModel(PListComputerID(computerId)))
            }
        }
        val model = ViewModelProvider(this, factory)[ComputerAlertsViewModel::class.java]
        viewModel = model
        val alarmsText = view.findViewById<TextView?>(R.id.alarmsText)
        val needsAttentionText = view.findViewById<TextView?>(R.id.needsAttentionText)
        model.unacknowledgedCount.observe(viewLifecycleOwner) { count -> alarmsText?.text = count?.toString() }
        model.acknowledgedCount.observe(viewLifecycleOwner) { count -> needsAttentionText?.text = count?.toString() }
        return view
    }
}
