package app.core

import android.os.Bundle
import com.ixnevan.chatviewmodel.swig.ChatConversationID
import com.ixnevan.chatviewmodel.swig.ChatConversationIDSerializer

/**
 * Base class for chat fragments.
 */
abstract class AbstractChatFragment : BaseMainFragment() {
    /**
     * Current conversation id. (null when uninitialized).
     */
    @JvmField
    var conversationId: ChatConversationID? = null

    /**
     * Shows the page's options menu items (it sets the fragment's menu visibility to true).
     */
    open fun setupViews() {
        setMenuVisibility(true)
    }

    /**
     * Saves the conversation id to the fragment state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // A null ID stores nothing, so a later restore keeps conversationId null.
        conversationId?.let {
            outState.putString("CHAT_CONVERSATION_ID", ChatConversationIDSerializer.Serialize(it))
        }
    }

    /**
     * Restores the conversation id from the fragment state.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (savedInstanceState != null) {
            // A missing key leaves the current conversationId unchanged.
            savedInstanceState.getString("CHAT_CONVERSATION_ID")?.let {
                conversationId = ChatConversationIDSerializer.Deserialize(it)
            }
        }
    }
}
