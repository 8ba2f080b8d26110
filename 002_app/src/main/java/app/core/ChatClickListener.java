/*
 * Click handler for the chat screen, where one class serves three buttons chosen by the type byte
 * and all work goes through the shared ChatConversationLogic host. Type 0 cancels all pending
 * uploads in the history model. Type 1 sends the typed message. Any other type opens the system
 * document picker through the host's fragment. The host fields are read at click time, so a model
 * or view that is still null makes the click do nothing.
 */
package app.core;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixnevan.chatviewmodel.swig.IConversationHistoryListUIModel;
import com.ixnevan.chatviewmodel.swig.IConversationOptionsUIModelAndroid;

public final class ChatClickListener implements View.OnClickListener {

    public final byte type;
    public final ChatConversationLogic host;

    public ChatClickListener(ChatConversationLogic host, byte type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0: {
                IConversationHistoryListUIModel historyModel = host.historyUIModel;
                if (historyModel != null) {
                    historyModel.CancelAllUploads();
                }
                break;
            }
            case 1: {
                TextView textView;
                IConversationOptionsUIModelAndroid optionsModel = host.optionsUIModel;
                // Sending needs an options model that allows it and an existing text field; if
                // either is missing the click returns without touching the text.
                if (optionsModel != null && optionsModel.CanSendMessage() && (textView = host.messageEditText) != null) {
                    IConversationHistoryListUIModel historyUIModel = host.historyUIModel;
                    // The text is trimmed before sending. A null history model gives a null
                    // Boolean, which does not equal TRUE, so the field is cleared only when
                    // SendMessage returned true, and a failed send keeps the typed text.
                    if (ObjectUtils.areEqual(historyUIModel != null ? Boolean.valueOf(historyUIModel.SendMessage(StringUtils3.trim(String.valueOf(textView.getText())).toString())) : null, Boolean.TRUE)) {
                        TextView messageEditText = host.messageEditText;
                        if (messageEditText != null) {
                            messageEditText.setText("");
                            break;
                        } else {
                            break;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            default: {
                ChatFragmentHost fragmentHost = host.fragmentHost;
                if (fragmentHost != null) {
                    // The picker accepts any openable document, with the MIME filter narrowed to
                    // the five listed top-level families.
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("*/*");
                    String[] mimeTypes = {"image/*", "video/*", "audio/*", "application/*", "text/*"};
                    intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
                    ((ChatConversationFragment) fragmentHost.target).startActivityForResult(intent, 789);
                    return;
                }
                return;
            }
        }
    }
}
