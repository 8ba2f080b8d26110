package app.core;

import com.ixnevan.chatviewmodel.swig.IConversationUIModel;

import kotlin.jvm.functions.Function0;

/**
 * A chat row's conversation-changed slot: the row shows the conversation anew, animated (the
 * animated form of ConversationViewHolder.updateViews; binding uses the other). The row builds it
 * as TaskDispatcher(this, 24), whose case 24 in the tree is another build's.
 */
public final class ConversationChangedCallback implements Function0 {
    public final ConversationViewHolder holder;

    public ConversationChangedCallback(ConversationViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        IConversationUIModel conversation = this.holder.conversation;
        // A signal before the first bind has nothing to show.
        if (conversation != null) {
            this.holder.updateViews(conversation, true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
