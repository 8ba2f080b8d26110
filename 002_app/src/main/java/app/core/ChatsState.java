/*
 * Holds an immutable snapshot of the chat list screen: the items shown plus flags for loading
 * more, more conversations and starting a chat. Equality is by value, so two snapshots with equal
 * contents compare equal.
 */
package app.core;

import java.util.List;

public final class ChatsState implements UiState {
    public final List items;
    public final boolean isLoadingMore;
    public final boolean hasMoreConversations;
    public final boolean canStartChat;

    public ChatsState(List items, boolean isLoadingMore, boolean hasMoreConversations, boolean canStartChat) {
        // Fails fast with a NullPointerException when items is null, so hashCode can call
        // items.hashCode() without a null check.
        items.getClass();
        this.items = items;
        this.isLoadingMore = isLoadingMore;
        this.hasMoreConversations = hasMoreConversations;
        this.canStartChat = canStartChat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatsState)) {
            return false;
        }
        ChatsState chatsState = (ChatsState) obj;
        return ObjectUtils.objectsEqual(this.items, chatsState.items) && this.isLoadingMore == chatsState.isLoadingMore && this.hasMoreConversations == chatsState.hasMoreConversations && this.canStartChat == chatsState.canStartChat;
    }

    @Override
    public final int hashCode() {
        // Mixes all four fields that equals compares, so equal snapshots get equal hashes.
        return Boolean.hashCode(this.canStartChat) + HashCombiner.combine(HashCombiner.combine(this.items.hashCode() * 31, 31, this.isLoadingMore), 31, this.hasMoreConversations);
    }

    @Override
    public final String toString() {
        return "Chats(items=" + this.items + ", isLoadingMore=" + this.isLoadingMore + ", hasMoreConversations=" + this.hasMoreConversations + ", canStartChat=" + this.canStartChat + ")";
    }
}
