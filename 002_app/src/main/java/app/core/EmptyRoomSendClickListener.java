package app.core;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IChatEndpointListUIModel;
import com.ixnevan.chatviewmodel.swig.IConversationHistoryListUIModel;

/**
 * The empty room's send button: requests the conversation with the chosen recipients (shared
 * history as the switch says), opens the new room in the page and sends the typed text as its first
 * message. This is kind 3 of the R8-merged UiClickListener (its endpointListModel / ChatFragmentHolder
 * / openRoom are the logic's chatEndpointListUIModel, ChatFragmentHost and the page's
 * openConversation), written here with the same body; UiClickListener keeps it.
 */
public final class EmptyRoomSendClickListener implements View.OnClickListener {
    public final EditText editText;
    public final ChatEmptyRoomLogic logic;

    public EmptyRoomSendClickListener(EditText editText, ChatEmptyRoomLogic logic) {
        this.editText = editText;
        this.logic = logic;
    }

    @Override
    public final void onClick(View view) {
        ChatConversationID conversationId;
        EditText editText = this.editText;
        ChatEmptyRoomLogic chatEmptyRoomLogic = this.logic;
        // Input is trimmed first, so text made only of whitespace does nothing.
        String text = StringUtils3.trim(editText.getText().toString()).toString();
        if (text.length() > 0) {
            IChatEndpointListUIModel iChatEndpointListUIModel = chatEmptyRoomLogic.chatEndpointListUIModel;
            // A missing endpoint model counts as unable to request a conversation. A missing
            // history switch counts as unchecked.
            if (iChatEndpointListUIModel != null ? iChatEndpointListUIModel.CanRequestConversation() : false) {
                CompoundButton historySwitch = chatEmptyRoomLogic.sharedHistorySwitch;
                boolean isChecked = historySwitch != null ? historySwitch.isChecked() : false;
                IChatEndpointListUIModel iChatEndpointListUIModel2 = chatEmptyRoomLogic.chatEndpointListUIModel;
                if (iChatEndpointListUIModel2 != null) {
                    conversationId = iChatEndpointListUIModel2.RequestConversation(isChecked);
                } else {
                    conversationId = null;
                }
                ChatFragmentHost host = chatEmptyRoomLogic.host;
                // Without a host, a conversation is still requested but nothing is opened or sent.
                if (host != null) {
                    Logger3.instance.info("ChatConversationFragment", "switch logic to default");
                    // The room opens only for a non-null id, but the history lookup below still
                    // runs with a null id.
                    if (conversationId != null) {
                        ((ChatConversationFragment) host.target).openConversation(conversationId);
                    }
                    IConversationHistoryListUIModel historyModel = ChatUIModelLocatorAndroid.GetChatUIModelLocator().GetConversationHistoryListUIModelById(conversationId);
                    // The input is cleared only when SendMessage returns true; otherwise the text
                    // stays in the field.
                    if (historyModel != null && historyModel.SendMessage(text)) {
                        editText.setText("");
                    }
                }
            }
        }
    }
}
