package app.core;

import android.view.View;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.IConversationListUIModel;

/**
 * The chat list's "new conversation" button. This is kind 7 of the R8-merged click listener
 * io.sentry.android.core.p2, written here with the same body; p2 keeps it.
 */
public final class NewConversationClickListener implements View.OnClickListener {
    public final ChatConversationListFragment fragment;

    public NewConversationClickListener(ChatConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChatConversationListFragment chatConversationListFragment = this.fragment;
        IConversationListUIModel iConversationListUIModel = chatConversationListFragment.getUiModel();
        ChatConversationID newRoomId;
        // A null list model, or a null room id from RequestNewRoom, leaves the list as it is.
        if (iConversationListUIModel != null && (newRoomId = iConversationListUIModel.RequestNewRoom()) != null) {
            chatConversationListFragment.openConversation(newRoomId);
        }
    }
}
