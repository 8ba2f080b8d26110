/*
 * Holds the conversation list's state as three final fields: the conversations, whether a load is
 * running, and whether more conversations can be fetched. Equality, hash code and text form all
 * cover the same three fields in the same order.
 */
package app.core;

import java.util.List;

public final class ChatConversationListState {
   public final List conversations;
   public final boolean isLoading;
   public final boolean hasMoreConversations;

   public ChatConversationListState(List conversations, boolean isLoading, boolean hasMoreConversations) {
      this.conversations = conversations;
      this.isLoading = isLoading;
      this.hasMoreConversations = hasMoreConversations;
   }

   /**
    * Two states are equal when their lists match through a null-safe comparison and both flags are
    * the same.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatConversationListState)) {
         return false;
      } else {
         ChatConversationListState state = (ChatConversationListState)other;
         if (!ObjectUtils.equalsNullSafe(this.conversations, state.conversations)) {
            return false;
         } else if (this.isLoading != state.isLoading) {
            return false;
         } else {
            return this.hasMoreConversations == state.hasMoreConversations;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The list hash times 31 is passed to mixHash with 31 and the loading flag, and the hash of
      // the more-conversations flag is added to the result.
      int hash = StringUtils2.mixHash(this.conversations.hashCode() * 31, 31, this.isLoading);
      return Boolean.hashCode(this.hasMoreConversations) + hash;
   }

   @Override
   public final String toString() {
      // Builds text such as ChatConversationListState(conversations=[], isLoading=false,
      // hasMoreConversations=true), with finish adding the last flag and the closing parenthesis.
      return StringUtils2.finish(new StringBuilder("ChatConversationListState(conversations=").append(this.conversations).append(", isLoading=").append(this.isLoading).append(", hasMoreConversations="), this.hasMoreConversations, ")");
   }
}
