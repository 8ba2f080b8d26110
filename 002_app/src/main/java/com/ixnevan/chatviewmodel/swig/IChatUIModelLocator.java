package com.ixnevan.chatviewmodel.swig;

/**
 * Proxy for the native locator of the chat models.
 */
public class IChatUIModelLocator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IChatUIModelLocator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IChatUIModelLocator obj) {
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
        ChatUIModelLocatorAndroidSWIGJNI.delete_IChatUIModelLocator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IConversationMemberListUIModel GetConversationMemberListUIModel(ChatConversationID conversationID) {
    long cPtr = ChatUIModelLocatorAndroidSWIGJNI.IChatUIModelLocator_GetConversationMemberListUIModel(swigCPtr, this, ChatConversationID.getCPtr(conversationID), conversationID);
    return (cPtr == 0) ? null : new IConversationMemberListUIModel(cPtr, true);
  }
}
