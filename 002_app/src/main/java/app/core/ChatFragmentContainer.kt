package app.core

import android.os.Bundle
import com.ixnevan.remotecontrollib.swig.AccountViewModelFactorySWIGJNI
import com.ixnevan.remotecontrollib.swig.ILoginStateAwareContainerViewModel

internal class ChatFragmentContainer : LoginStateAwareFragment<ConnectAction>(), ResultListener3 {
    /**
     * Pending room id, cleared after login handling or on back press.
     */
    private var chatRoomId: String? = null
    private val loginStateFlow: LazyValue2<Boolean> = LazyValue2(LoginStateSource(23))

    override fun onBeforeBackPress() {
        // A back press with a child fragment shown drops any pending room.
        if (getCurrentContainerFragment() != null) {
            chatRoomId = null
        }
    }

    override fun createViewModel(owner: ViewModelOwner): ContainerViewModel? {
        val components = AppComponents.current
        if (components != null) {
            val handle = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetChatFragmentContainerLoginViewModel()
            var model: ILoginStateAwareContainerViewModel? = null
            if (handle != 0L) {
                model = ILoginStateAwareContainerViewModel(handle)
            }
            // This throws when the native factory returned a zero handle, because model stays
            // null.
            val callable = DispatchCallable(model!!, 2)
            val factory = ViewModelFactory(callable, 2)
            val store = owner.getStore()
            val extras = TextUnits.getFontStyleOrDefault(owner)
            return SessionFactory(store, factory, extras).getViewModel("Chat", ContainerViewModel::class) as ContainerViewModel
        }
        // Reached only when AppComponents.current is null.
        IllegalStateReporter.throwIllegalArgument("Required value was null.")
        return null
    }

    /**
     * The lazy login-state value picks a single chat or the conversation list.
     */
    override fun createLoggedInFragment(): BaseFragment =
        if (loginStateFlow.value) ChatFragment() else ChatConversationListFragment()

    override fun createLoggedOutFragment(): MainTabFragment {
        val fragment = MainTabFragment()
        val bundle = Bundle()
        bundle.putSerializable("LOGIN_SOURCE_KEY", LoginSource.Chat)
        fragment.applyArguments(bundle)
        return fragment
    }

    // Hands a pending chat room id to the current fragment once login completes.
    override fun onLoginStateChanged(loggedIn: Boolean, fromLogin: Boolean) {
        val current = getCurrentContainerFragment()
        // With no pending id nothing happens. Otherwise the id is cleared even when not delivered.
        val roomId = chatRoomId ?: return
        if (fromLogin && current is BaseMainFragment) {
            current.onProviderIdChanged(roomId)
        }
        chatRoomId = null
    }

    override val loginSource: ConnectAction
        get() = ConnectAction.Chat

    override fun onResult(roomId: String) {
        Logger3.instance.log("ChatFragmentContainer", "setChatRoomId")
        // Only stored here; delivery waits for the next login state change.
        chatRoomId = roomId
    }
}
