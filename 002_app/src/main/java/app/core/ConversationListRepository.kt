package app.core

import com.ixnevan.chatviewmodel.swig.ChatConversationIDSerializer
import com.ixnevan.chatviewmodel.swig.ChatSignalsHelper
import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid
import com.ixnevan.chatviewmodel.swig.IConversationListUIModel
import com.ixnevan.chatviewmodel.swig.ListChangeArgs
import com.ixnevan.chatviewmodel.swig.ListChangeSignalCallbackImpl
import com.ixnevan.swigcallbacklib.SignalCallbackFactory
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/**
 * The chat conversation list as the chat tab shows it, read from the native conversation list model
 * (the one the View-based chat list, ChatConversationListFragment, shows). This is the role of the
 * no-argument MultiTypeHolder (R8-merged, not built) that ChatTabViewModel collects.
 */
class ConversationListRepository {

    /**
     * The list as it stands when collected, then again after each change the native model signals
     * (a conversation added, removed or changed, or the loading status). While collected, the list
     * and status slots stay connected; they are disconnected when the collection ends.
     */
    val conversationListState: Flow<ChatConversationListState> = callbackFlow {
        val model: IConversationListUIModel? = ChatUIModelLocatorAndroid.GetChatUIModelLocator().GetConversationListUIModel()
        if (model == null) {
            // Without the native list there is nothing to show and nothing more will come.
            send(ChatConversationListState(emptyList<ChatConversation2>(), false, false))
            awaitClose()
            return@callbackFlow
        }
        val listChanged = object : ListChangeSignalCallbackImpl() {
            override fun OnCallback(args: ListChangeArgs) {
                trySend(readState(model))
            }
        }
        val statusChanged = SignalCallbackFactory.instance.voidSignalCallback { trySend(readState(model)) }
        ChatSignalsHelper.RegisterConversationListListChangedSlot(model, listChanged)
        ChatSignalsHelper.RegisterConversationListStatusChangedSlot(model, statusChanged)
        send(readState(model))
        awaitClose {
            listChanged.Disconnect()
            statusChanged.Disconnect()
        }
    }.conflate()

    /** Every conversation the model holds, in its order, with the model's loading and paging flags. */
    private fun readState(model: IConversationListUIModel): ChatConversationListState {
        val locator = ChatUIModelLocatorAndroid.GetChatUIModelLocator()
        val conversations = (0L until model.GetNumberOfConversations()).map { position ->
            val conversationId = model.GetConversationAtPosition(position)
            ConversationMapper.createConversationModel(
                locator.GetConversationUIModelById(conversationId),
                ChatConversationIDSerializer.Serialize(conversationId)
            )
        }
        return ChatConversationListState(conversations, model.IsLoading(), model.HasMoreConversations())
    }
}
