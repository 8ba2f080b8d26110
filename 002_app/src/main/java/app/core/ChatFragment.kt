/*
 * Shows the chat screen as Compose content, with `ChatContent` receiving this fragment. It reports
 * `Chat` as its connect type and refreshes the toolbar when its view is created. It cancels one
 * notification on every resume.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.ixnevan.remotecontrolviewlib.activity.MainActivity

class ChatFragment : BaseFragment2(), ConnectTypeProvider, MemberListener {

    override fun getConnectType() = ConnectAction.Chat

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as? MainActivityHost)?.let { (it as MainActivity).updateToolbar() }
        val view = ComposeView(requireContext())
        view.setContent {
            ChatContent(this)
        }
        return view
    }

    /**
     * The container's controller is not kept: this screen does not change the toolbar through it.
     */
    override fun setController(controller: NavigationListener?) {
    }

    override fun onResume() {
        super.onResume()
        // The cancel runs on every resume, so the notification is cleared each time this screen
        // comes back to the foreground.
        NotificationCanceller(requireContext().applicationContext).cancel(6, null)
    }
}
