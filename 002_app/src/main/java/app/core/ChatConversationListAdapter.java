/*
 * Feeds a RecyclerView with conversations read from a conversation list model, optionally followed
 * by a single loading footer row. getItemCount and getItemViewType decide which rows exist and
 * which one is the footer, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * binds each conversation row to its UI model, looked up by conversation ID. Binding the last row
 * while no footer is shown, and while the model reports more conversations, posts
 * LoadMoreConversationsTask to the main looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IConversationListUIModel;
import com.ixnevan.chatviewmodel.swig.IConversationUIModel;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Objects;

public final class ChatConversationListAdapter extends ListChangeHandler {
    public final IConversationListUIModel conversationListModel;
    public final ConversationSelectionListener itemActions;
    public boolean hasLoadingFooter;
    public ChatConversationID lastConversationId;

    /**
     * The getClass calls throw NullPointerException on a null model or listener, so a missing
     * argument fails here instead of at the first bind.
     */
    public ChatConversationListAdapter(IConversationListUIModel conversationListModel, ConversationSelectionListener itemActions, EmptyMarker onItemClick) {
        conversationListModel.getClass();
        itemActions.getClass();
        this.conversationListModel = conversationListModel;
        this.itemActions = itemActions;
    }

    @Override
    public final int getItemCount() {
        // The sum is done as a long and then narrowed to int; for example, 5 conversations with
        // the footer on give 6 rows.
        return (int) (this.conversationListModel.GetNumberOfConversations() + (this.hasLoadingFooter ? 1L : 0L));
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 is returned only for the last row while the footer is on; with 6 rows, position 5
        // is the footer and positions 0 to 4 are conversations.
        return ((getItemCount() - 1) != position || !this.hasLoadingFooter) ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
        ConversationViewHolder3 holder = (ConversationViewHolder3) viewHolder;
        boolean isLoadingFooter = holder instanceof LoadingIndicatorViewHolder;
        IConversationListUIModel listModel = this.conversationListModel;
        if (!isLoadingFooter) {
            ChatConversationID conversationId = listModel.GetConversationAtPosition(position);
            IConversationUIModel conversationModel = ChatUIModelLocatorAndroid.GetChatUIModelLocator().GetConversationUIModelById(conversationId);
            ChatConversationID lastId = this.lastConversationId;
            if (lastId != null) {
                lastId.Equal(conversationId);
            }
            conversationModel.getClass();
            holder.bindModel(conversationModel);
        }
        // Paging is requested only when the last row is a conversation rather than the footer.
        if (this.hasLoadingFooter || position != getItemCount() - 1) {
            return;
        }
        boolean hasMoreConversations = listModel.HasMoreConversations();
        if (!hasMoreConversations) {
            return;
        }
        // Request the next page outside of the bind pass
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new LoadMoreConversationsTask(this));
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any non-zero view type gets the loading indicator layout; type 0 gets a conversation row
        // wired to itemActions.
        if (viewType != 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_conversation_loading_indicator, parent, false);
            return new LoadingIndicatorViewHolder(Objects.requireNonNull(view));
        }
        ConversationSelectionListener onItemClicked = this.itemActions;
        onItemClicked.getClass();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_conversation_list_item, parent, false);
        return new ConversationViewHolder(Objects.requireNonNull(view), onItemClicked);
    }

}
