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
abstract class BaseMainFragment : BaseFragment2(), ChatHost, ToolbarControllerHolder, ContainerPage {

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
     * The container this page is shown in; null until the container binds the page.
     */
    @JvmField
    var container: FragmentContainerFragment<*>? = null

    /**
     * The page's tab, for its container: the chat type.
     */
    override fun connectAction(): Any? = chatType

    /**
     * The container hands itself to the page when the page is attached.
     */
    override fun bindContainer(container: FragmentContainerFragment<*>) {
        setContainer(container)
    }

    /**
     * Keeps the container; it is also the listener told whether navigation is enabled once the
     * view is created.
     */
    open fun setContainer(container: FragmentContainerFragment<*>) {
        this.container = container
        listener = container
    }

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

    /**
     * Opens the conversation of a chat provider id (the container hands on a pending chat room).
     */
    abstract fun onProviderIdChanged(chatEndpointID: String)
}
