package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatMessageID;
import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IChatUIModelLocator;
import com.ixnevan.chatviewmodel.swig.IConversationHistoryListUIModel;
import com.ixnevan.chatviewmodel.swig.IEventMessageUIModel;
import com.ixnevan.chatviewmodel.swig.IRemoteTextMessageUIModel;

/**
 * The chat page's message list: one row per message of the conversation's history model, and the
 * model's list changes turned into adapter notifications (ListChangeHandler). The tree has neither
 * this adapter's body, nor the message rows' layouts, nor a model call giving a message's type, so
 * every row is a plain text row of view type 0 (ChatMessageUITypes.Unknown) showing the message
 * text the locator finds for the row's message id (a remote text message or an event), else
 * nothing.
 */
public final class ChatAdapterImpl extends ListChangeHandler {
    public final IConversationHistoryListUIModel historyModel;
    public final AdapterCallback callback;

    public ChatAdapterImpl(IConversationHistoryListUIModel historyModel, AdapterCallback callback) {
        this.historyModel = historyModel;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return this.historyModel.GetNumberOfMessages();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IConversationHistoryListUIModel history = this.historyModel;
        ChatConversationID conversationId = history.GetConversationID();
        ChatMessageID messageId = history.GetMessageAtPosition(position);
        IChatUIModelLocator locator = ChatUIModelLocatorAndroid.GetChatUIModelLocator();
        String text = null;
        IRemoteTextMessageUIModel remoteText = locator.GetRemoteTextMessageById(conversationId, messageId);
        if (remoteText != null) {
            text = remoteText.GetMessageContent();
        } else {
            IEventMessageUIModel event = locator.GetEventMessageById(conversationId, messageId);
            if (event != null) {
                text = event.GetMessageContent();
            }
        }
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(text);
    }
}
