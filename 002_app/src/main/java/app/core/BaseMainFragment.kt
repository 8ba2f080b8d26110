package app.core

import android.content.Context
import android.os.Bundle
import android.view.View
import com.ixnevan.remotecontrolviewlib.activity.MainActivity

/**
 * Base class for top-level fragments.
 *
 * - Reports [ConnectAction.Chat] as its chat type
 * - Notifies [MainActivity] when its view has been created
 * - Tells the [ToolbarController] whether navigation is enabled
 */
abstract class BaseMainFragment : BaseFragment2(), ChatHost, ToolbarControllerHolder {

    /**
     * Chat type for this fragment. Always [ConnectAction.Chat].
     */
    final override val chatType: ConnectAction
        get() = ConnectAction.Chat

    /**
     * Toolbar controller set by the host.
     */
    override var listener: NavigationListener? = null

    /**
     * Cancels notification 6 when this fragment starts.
     */
    override fun onStart() {
        // Fragment.onStart only sets the flag Fragment checks after onStart (mCalled, private in the
        // served Fragment).
        super.onStart()
        val context: Context = requireContext().applicationContext
        // Uses the application context, so cancelling does not hold on to the fragment's activity.
        NotificationCanceller(context).cancel(6, null)
    }

    /**
     * When the view is created, notifies the host activity and updates the toolbar controller.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val host = activity as? MainActivityHost
        // Only MainActivityHost activities are notified. The cast then requires that host to be a
        // MainActivity.
        if (host != null) {
            (host as MainActivity).onMainFragmentShown()
        }
        // The listener has to be set before the view is created; otherwise this update is skipped.
        listener?.setNavigationEnabled(isNavigationEnabled())
    }

    abstract fun isNavigationEnabled(): Boolean
}
