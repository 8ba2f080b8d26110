/*
 * Shows one chat conversation and hands its views, options menu and lifecycle events to a
 * ContactsScreenCallbacks presenter. onCreateView first restores the conversation ID from saved
 * state or arguments. It then picks the presenter: an empty-room logic for a temporary room, or a
 * conversation logic when the history and option UI models are all found. Otherwise it pops the
 * back stack and keeps the shared empty callbacks. openConversation and onProviderIdChanged switch
 * conversations by pushing a fresh instance of this fragment with the serialized ID in its
 * arguments, and the soft-input mode is set on attach and changed again on detach.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnevan.chatviewmodel.swig.ChatConversationID
import com.ixnevan.chatviewmodel.swig.ChatConversationIDSerializer
import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.teamviewer.market.mobile.R

class ChatConversationFragment : AbstractChatFragment() {
    /**
     * Presenter that receives the menu, result and lifecycle calls. It stays null until
     * onCreateView assigns it, so every forwarding call uses a safe call and does nothing before
     * then.
     */
    internal var presenter: ContactsScreenCallbacks? = null
    /**
     * Set by openConversation so that the next onCreateView rebuilds the presenter even if one
     * exists and drops the saved-state bundle. onCreateView clears it again after the rebuild.
     */
    private var conversationChanged = false

    /**
     * Made once per fragment and passed to whichever presenter logic is built, so both kinds
     * report back through this fragment.
     */
    private val roomCreationCallback = ChatFragmentHost(this)

    /**
     * Stores the new ID and the changed flag on this instance and pops the current entry when the
     * container allows it. If a container is set, it then pushes a new ChatConversationFragment
     * whose arguments carry the serialized ID. With no container only the ID and the flag change.
     */
    fun openConversation(conversationID: ChatConversationID) {
        conversationId = conversationID
        conversationChanged = true
        container?.popBackStackIfPossible()
        val containerLocal = container
        if(containerLocal != null) {
            val conversation = conversationId
            val fragment = ChatConversationFragment()
            val bundle = Bundle(1)
            // This key must match the one onCreateView reads, or the new fragment starts without a
            // conversation and pops itself.
            bundle.putString("CHAT_CONVERSATION_ID", ChatConversationIDSerializer.Serialize(conversation))
            fragment.arguments = bundle
            containerLocal.switchFragment(fragment, true)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only a MainActivity host has setBottomBarVisibility; other hosts are left unchanged.
        val chatActivity = activity as? MainActivity
        if (chatActivity != null) {
            chatActivity.setBottomBarVisibility(8)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 789 && resultCode == -1) {
            // Only request code 789 with result code -1 and a non-null data URI is forwarded. Any
            // other result only reaches the super call.
            if (data != null && data.data != null) {
                presenter?.onNavigate(data.data!!)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // While attached the keyboard starts hidden and the window resizes for it; onDetach
        // switches to adjust-pan.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Menu contents come only from the presenter; with no presenter nothing is added.
        presenter?.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.setTitle(R.string.tv_chat_title)
        this.container?.onNavigationChanged(MenuKind.NonScrollable, false)
        setupViews()
        // The ID is read back only when none is set, so an ID already set on this instance wins.
        // When both exist, savedInstanceState is preferred over the fragment arguments.
        if (conversationId == null) {
            val arguments = savedInstanceState ?: this.arguments
            if (arguments != null) {
                val serializedConversationId = arguments.getString("CHAT_CONVERSATION_ID")
                if (serializedConversationId != null) {
                    conversationId = ChatConversationIDSerializer.Deserialize(serializedConversationId)
                }
            }
        }
        val rootView = inflater.inflate(R.layout.fragment_chat_conversation, container, false)
        val chatRecyclerView = rootView.findViewById<RecyclerView>(R.id.chat_conversation_recyclerview)
        chatRecyclerView.layoutManager = LinearLayoutManager(context)
        // State passed to the presenter; it becomes null after a conversation switch so the new
        // conversation does not restore the old one's state.
        var bundle: Bundle? = savedInstanceState
        // A presenter is built once per instance unless the conversation changed, so a recreated
        // view reuses the existing presenter.
        if (presenter == null || conversationChanged) {
            // Stays the shared empty callbacks whenever a lookup below fails and the fragment pops
            // itself.
            var callback: ContactsScreenCallbacks = defaultFactory
            val conversation = conversationId
            val hostingActivity: Activity = requireActivity()
            setHasOptionsMenu(false)
            // Without an ID nothing can be shown, so the fragment leaves the back stack.
            if (conversation == null) {
                this.container?.popBackStackIfPossible()
            } else {
                // A temporary room needs only the endpoint list model, not history or options.
                if (conversation.IsTemporaryRoomForNewConversation()) {
                    val endpointListUIModel = ChatUIModelLocatorAndroid.GetChatUIModelLocator()
                        .GetChatEndpointListUIModel(conversation)

                    if (endpointListUIModel == null) {
                        this.container?.popBackStackIfPossible()
                    } else {
                        Logger.info("ChatConversationFragment", "create new empty room logic")
                        callback = ChatEmptyRoomLogic(
                            roomCreationCallback,
                            endpointListUIModel,
                            requireContext()
                        )
                    }
                } else {
                    val historyListUIModel = ChatUIModelLocatorAndroid.GetChatUIModelLocator()
                        .GetConversationHistoryListUIModelById(conversation)
                    val conversationOptionsUIModelAndroid =
                        ChatUIModelLocatorAndroid.GetConversationOptionsUIModelAndroid(conversation)
                    val conversationHistoryListUIModelAndroid =
                        ChatUIModelLocatorAndroid.GetConversationHistoryListUIModelAndroid(
                            conversation
                        )
                    // All three models are required; if any is null the fragment pops and the
                    // default callbacks remain.
                    if (historyListUIModel == null || conversationHistoryListUIModelAndroid == null || conversationOptionsUIModelAndroid == null
                    ) {
                        this.container?.popBackStackIfPossible()
                    } else {
                        Logger.info("ChatConversationFragment", "create new default logic")
                        // Needs a container at this point; the non-null assertion throws if none
                        // is set.
                        callback = ChatConversationLogic(
                            roomCreationCallback,
                            historyListUIModel,
                            conversationHistoryListUIModelAndroid,
                            conversationOptionsUIModelAndroid,
                            this.container!!,
                            this
                        )
                    }
                }
            }

            presenter = callback
            // Makes the activity rebuild its menu so the new presenter's onCreateOptionsMenu runs.
            hostingActivity.invalidateOptionsMenu()
            if (conversationChanged) {
                conversationChanged = false
                bundle = null
            }
        }
        val callbacks = presenter
        // Gets the root view, the bundle chosen above (saved state or null) and the activity.
        callbacks?.onViewCreated(rootView, bundle, requireActivity())

        ViewCompat.setOnApplyWindowInsetsListener(rootView, InsetsMarginListener())

        return rootView
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Hides the keyboard through the view's window token before the view is removed, and only
        // while the fragment is still added.
        if (isAdded) {
            val view = view
            if (view == null) {
                Logger.error("GUIHelperFuncs", "hideSoftkeyboard(): can't hide - view is null!")
            } else {
                val imm = view.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val inputToken = view.windowToken
                imm.hideSoftInputFromWindow(inputToken, 0)
            }
        }
        presenter?.onStop()
        super.onDestroyView()
    }

    override fun onDetach() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        super.onDetach()
    }

    override fun setContainer(container: FragmentContainerFragment<*>) {
        super.setContainer(container)
        // An existing presenter is told about the new container.
        presenter?.setPresenter(container)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // True only when a presenter exists and reports the item as handled.
        return presenter?.onMenuItemSelected(item) == true
    }

    override fun isNavigationEnabled(): Boolean {
        return true
    }

    override fun onPause() {
        presenter?.onResume()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        presenter?.onPause()
    }

    /**
     * Looks up the conversation for the endpoint ID and returns early if it equals the current
     * one. Otherwise it opens it through openConversation, and the lookup result must be non-null
     * there or the assertion throws.
     */
    override fun onProviderIdChanged(chatEndpointID: String) {
        val conversationListUIModel =
            ChatUIModelLocatorAndroid.GetChatUIModelLocator().GetConversationListUIModel()
        val newConversation = conversationListUIModel.GetConversationGuidForProviderId(chatEndpointID)
        val conversation = conversationId
        if (newConversation != null && conversation != null && newConversation.Equal(conversation)) {
            return
        }
        Logger.info("ChatConversationFragment", "switching chatrooms")
        openConversation(newConversation!!)
    }

    override fun onStop() {
        presenter?.onRefresh()
        super.onStop()
    }

    companion object {
        /**
         * One EmptyChatCallbacks shared by every instance of this fragment, used whenever no real
         * logic can be built.
         */
        private val defaultFactory: ContactsScreenCallbacks = EmptyChatCallbacks()
    }
}
