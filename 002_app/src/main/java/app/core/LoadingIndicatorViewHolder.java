package app.core;

import android.view.View;

/**
 * The chat list's trailing row while more conversations load (layout
 * chat_conversation_loading_indicator); it binds nothing. Written from its caller
 * (ChatConversationListAdapter, which tells it from the conversation rows by its type).
 */
public final class LoadingIndicatorViewHolder extends ConversationViewHolder3 {
    public LoadingIndicatorViewHolder(View view) {
        super(view);
    }
}
