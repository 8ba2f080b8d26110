/*
 * Native entry points for ChatConversationIDSerializer: serialize an ID from its pointer and
 * wrapper, deserialize a string to a new ID pointer, and free a serializer.
 */
package com.ixnevan.chatviewmodel.swig;

public class ChatConversationIDSerializerSWIGJNI {
   public static final native String ChatConversationIDSerializer_Serialize(long conversationIdPtr, ChatConversationID conversationId);

   public static final native long ChatConversationIDSerializer_Deserialize(String value);

   public static final native void delete_ChatConversationIDSerializer(long serializerPtr);
}
