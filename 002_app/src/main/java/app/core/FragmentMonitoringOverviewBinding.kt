package app.core

import android.widget.FrameLayout
import android.widget.TextView

/**
 * The view binding of fragment_monitoring_overview as MonitoringOverviewFragment keeps it (absent
 * from the tree): the root and the endpoints-in-use text.
 */
class FragmentMonitoringOverviewBinding(val root: FrameLayout, val computersInUse: TextView)
