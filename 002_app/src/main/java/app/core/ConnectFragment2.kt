/*
 * Hosts a ConnectFragment as its default child and relays events to whichever child is current, if
 * that child accepts them.
 */
package app.core

import com.ixnevan.remotecontrolviewlib.activity.MainActivity

class ConnectFragment2 : FragmentContainerFragment<ConnectAction>(), EventSink2 {

    override fun connectAction() = ConnectAction.Connect
    val contract = ConnectFragment()

    override fun createDefaultFragment() = contract

    /**
     * Closes the activity's open dialog, if any, before forwarding; events are dropped when the
     * current child is not an EventSink2.
     */
    override fun onEvent(event: Any?) {
        if (currentContainerFragment !is EventSink2) return

        (requireActivity() as MainActivity).openDialog?.cancel()
        (currentContainerFragment as EventSink2).onEvent(event)
    }
}
