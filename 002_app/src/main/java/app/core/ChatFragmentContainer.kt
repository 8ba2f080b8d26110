/*
 * Hosts the chat area and picks its page by login state: when logged in it shows either a single
 * chat or the conversation list, chosen by a lazily read flag, and when logged out it shows a main
 * tab page tagged with the chat login source. A room id from onResult is held until the next login
 * state change. It is passed to the current page only when that change came from a login and the
 * page is a BaseMainFragment. A back press with a page showing drops the pending id.
 */
package app.core

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ixnevan.remotecontrollib.swig.AccountViewModelFactorySWIGJNI
import com.ixnevan.remotecontrollib.swig.ILoginStateAwareContainerViewModel

internal class ChatFragmentContainer : LoginStateAwareFragment<ConnectAction>(), ResultListener3 {
    private var chatRoomId: String? = null
    /**
     * Read on first access and then cached by lazy; true picks ChatFragment over the conversation
     * list.
     */
    private val loginStateFlow: Lazy<Boolean> = lazy(LoginStateSource(23))

    override fun onBeforeBackPress() {
        if (currentContainerFragment != null) {
            chatRoomId = null
        }
    }

    /**
     * Wraps the native factory handle only when it is nonzero and registers the view model under
     * the key "Chat", so later calls with the same owner get the instance already in its store.
     */
    override fun createViewModel(owner: ViewModelStoreOwner): LoginStateViewModel? {
        val components = AppComponents.component
        if (components != null) {
            val handle = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetChatFragmentContainerLoginViewModel()
            var model: ILoginStateAwareContainerViewModel? = null
            if (handle != 0L) {
                model = ILoginStateAwareContainerViewModel(handle)
            }
            val callable = LoginStateViewModelCreator(model!!)
            val factory = ViewModelFactory(callable, 2)
            val store = owner.viewModelStore
            val extras = CreationExtrasHelper.defaultExtras(owner)
            return ViewModelProvider(store, factory, extras).get("Chat", LoginStateViewModel::class.java)
        }
        // Reached only when AppComponents.component is null.
        ErrorThrower2.throwIllegalArgument("Required value was null.")
        return null
    }

    override fun createLoggedInFragment(): ContainerPage =
        if (loginStateFlow.value) ChatFragment() else ChatConversationListFragment()

    override fun createLoggedOutFragment(): MainTabFragment {
        val fragment = MainTabFragment()
        val bundle = Bundle()
        bundle.putSerializable("LOGIN_SOURCE_KEY", LoginSource.Chat)
        fragment.arguments = bundle
        return fragment
    }

    // Hands a pending chat room id to the current fragment once login completes.
    override fun onLoginStateChanged(loggedIn: Boolean, fromLogin: Boolean) {
        val current = currentContainerFragment
        // With no pending id there is nothing to deliver, and the method leaves the state
        // untouched.
        val roomId = chatRoomId ?: return
        if (fromLogin && current is BaseMainFragment) {
            current.onProviderIdChanged(roomId)
        }
        // Cleared even when it was not delivered, so an id lasts for at most one login state
        // change.
        chatRoomId = null
    }

    override fun connectAction(): ConnectAction = ConnectAction.Chat

    override fun onResult(roomId: String) {
        Logger3.log("ChatFragmentContainer", "setChatRoomId")
        // Only stored here; it reaches the page on the next login state change.
        chatRoomId = roomId
    }
}
