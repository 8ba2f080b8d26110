package app.core

import androidx.lifecycle.Observer

/**
 * The monitored devices' alarm sums page's count observers (the R8-merged AlarmCountObserver is not
 * in the tree): kind 0 writes the acknowledged count into the alarms text, kind 1 the failed count
 * into the needs-attention text, each with its digits styled by the page (the texts around the
 * numbers are not in the tree; the count stands alone, as ComputerAlertsFragment shows it).
 */
class AlarmCountObserver(private val fragment: MonitoredDevicesAlarmsFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val count = (value as Number?)?.toInt() ?: return
        val textView = if (kind == 0) fragment.alarmsText else fragment.needsAttentionText
        fragment.setCountText(count, count.toString(), textView)
    }
}
