package app.core;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

/**
 * Shows or hides the chat list's subscribe button as the list's view model reports it. This is
 * kind 22 of the R8-merged ViewCallback, written here with the same body; ViewCallback keeps it.
 */
public final class ConversationListSubscribeCallback implements Function1 {
    public final ChatConversationListFragment target;

    public ConversationListSubscribeCallback(ChatConversationListFragment target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        ChatConversationListFragment chatConversationListFragment = this.target;
        Boolean canSubscribe = (Boolean) value;
        canSubscribe.getClass();
        // The options menu is invalidated so it is rebuilt with the new flag; this is skipped
        // while there is no host activity.
        chatConversationListFragment.setCanSubscribe(canSubscribe);
        Activity hostActivity = chatConversationListFragment.getHostActivity();
        if (hostActivity != null) {
            hostActivity.invalidateOptionsMenu();
        }
        return kotlin.Unit.INSTANCE;
    }
}
