package app.core;

/**
 * One row of the chat conversation list, as ConversationMapper builds it from the native
 * conversation model: the conversation id, its title and subtitle, the time of the last activity
 * (milliseconds; 0 or less when unknown), whether it has unread messages, the kind of partner, the
 * account picture URL (null when there is none) and the partner's presence (null when unknown).
 */
public final class ChatConversation2 {
    public final String id;
    public final String title;
    public final String description;
    public final long lastActivityTimestamp;
    public final boolean hasUnreadMessages;
    public final TargetType targetType;
    public final String avatarUrl;
    public final PresenceStatus presenceStatus;

    public ChatConversation2(String id, String title, String description, long lastActivityTimestamp,
            boolean hasUnreadMessages, TargetType targetType, String avatarUrl, PresenceStatus presenceStatus) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.lastActivityTimestamp = lastActivityTimestamp;
        this.hasUnreadMessages = hasUnreadMessages;
        this.targetType = targetType;
        this.avatarUrl = avatarUrl;
        this.presenceStatus = presenceStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatConversation2)) {
            return false;
        }
        ChatConversation2 conversation = (ChatConversation2) other;
        return ObjectUtils.areEqual(this.id, conversation.id) && ObjectUtils.areEqual(this.title, conversation.title)
                && ObjectUtils.areEqual(this.description, conversation.description)
                && this.lastActivityTimestamp == conversation.lastActivityTimestamp
                && this.hasUnreadMessages == conversation.hasUnreadMessages && this.targetType == conversation.targetType
                && ObjectUtils.areEqual(this.avatarUrl, conversation.avatarUrl)
                && this.presenceStatus == conversation.presenceStatus;
    }

    @Override
    public int hashCode() {
        int hash = this.id == null ? 0 : this.id.hashCode();
        hash = hash * 31 + (this.title == null ? 0 : this.title.hashCode());
        hash = hash * 31 + (this.description == null ? 0 : this.description.hashCode());
        hash = hash * 31 + Long.hashCode(this.lastActivityTimestamp);
        hash = hash * 31 + Boolean.hashCode(this.hasUnreadMessages);
        hash = hash * 31 + (this.targetType == null ? 0 : this.targetType.hashCode());
        hash = hash * 31 + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode());
        return hash * 31 + (this.presenceStatus == null ? 0 : this.presenceStatus.hashCode());
    }

    @Override
    public String toString() {
        return "ChatConversation(id=" + this.id + ", title=" + this.title + ", description=" + this.description
                + ", lastActivityTimestamp=" + this.lastActivityTimestamp + ", hasUnreadMessages=" + this.hasUnreadMessages
                + ", targetType=" + this.targetType + ", avatarUrl=" + this.avatarUrl + ", presenceStatus="
                + this.presenceStatus + ")";
    }
}
