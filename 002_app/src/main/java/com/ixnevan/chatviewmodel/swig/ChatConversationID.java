package com.ixnevan.chatviewmodel.swig;

/**
 * Proxy for a native chat conversation id. getInvalidConversationID gives the id that stands
 * for no conversation; Equal compares two ids on the native side.
 */
public class ChatConversationID {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ChatConversationID(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ChatConversationID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChatConversationIDSWIGJNI.delete_ChatConversationID(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static ChatConversationID getInvalidConversationID() {
    long cPtr = ChatConversationIDSWIGJNI.ChatConversationID_getInvalidConversationID();
    return (cPtr == 0) ? null : new ChatConversationID(cPtr, true);
  }

  public boolean Equal(ChatConversationID other) {
    return ChatConversationIDSWIGJNI.ChatConversationID_Equal(swigCPtr, this, ChatConversationID.getCPtr(other), other);
  }

  /**
   * True while the conversation is only the placeholder room of a new conversation that has no
   * members yet.
   */
  public boolean IsTemporaryRoomForNewConversation() {
    return ChatConversationIDSWIGJNI.ChatConversationID_IsTemporaryRoomForNewConversation(swigCPtr, this);
  }
}
