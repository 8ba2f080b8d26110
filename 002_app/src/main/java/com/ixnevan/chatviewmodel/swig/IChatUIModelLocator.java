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

  public IConversationUIModel GetConversationUIModelById(ChatConversationID conversationID) {
    long cPtr = ChatUIModelLocatorAndroidSWIGJNI.IChatUIModelLocator_GetConversationUIModelById(swigCPtr, this, ChatConversationID.getCPtr(conversationID), conversationID);
    return (cPtr == 0) ? null : new IConversationUIModel(cPtr, true);
  }

  public IConversationHistoryListUIModel GetConversationHistoryListUIModelById(ChatConversationID conversationID) {
    long cPtr = ChatUIModelLocatorAndroidSWIGJNI.IChatUIModelLocator_GetConversationHistoryListUIModelById(swigCPtr, this, ChatConversationID.getCPtr(conversationID), conversationID);
    return (cPtr == 0) ? null : new IConversationHistoryListUIModel(cPtr, true);
  }

  public IEventMessageUIModel GetEventMessageById(ChatConversationID conversationID, ChatMessageID messageID) {
    long cPtr = ChatUIModelLocatorAndroidSWIGJNI.IChatUIModelLocator_GetEventMessageById(swigCPtr, this, ChatConversationID.getCPtr(conversationID), conversationID, ChatMessageID.getCPtr(messageID), messageID);
    return (cPtr == 0) ? null : new IEventMessageUIModel(cPtr, true);
  }

  public IRemoteFileMessageUIModel GetRemoteFileMessageById(ChatConversationID conversationID, ChatMessageID messageID) {
    long cPtr = ChatUIModelLocatorAndroidSWIGJNI.IChatUIModelLocator_GetRemoteFileMessageById(swigCPtr, this, ChatConversationID.getCPtr(conversationID), conversationID, ChatMessageID.getCPtr(messageID), messageID);
    return (cPtr == 0) ? null : new IRemoteFileMessageUIModel(cPtr, true);
  }

  public IRemoteTextMessageUIModel GetRemoteTextMessageById(ChatConversationID conversationID, ChatMessageID messageID) {
    long cPtr = ChatUIModelLocatorAndroidSWIGJNI.IChatUIModelLocator_GetRemoteTextMessageById(swigCPtr, this, ChatConversationID.getCPtr(conversationID), conversationID, ChatMessageID.getCPtr(messageID), messageID);
    return (cPtr == 0) ? null : new IRemoteTextMessageUIModel(cPtr, true);
  }

  public IConversationListUIModel GetConversationListUIModel() {
    long cPtr = ChatUIModelLocatorAndroidSWIGJNI.IChatUIModelLocator_GetConversationListUIModel(swigCPtr, this);
    return (cPtr == 0) ? null : new IConversationListUIModel(cPtr, true);
  }

  public IChatEndpointListUIModel GetChatEndpointListUIModel(ChatConversationID conversationID) {
    long cPtr = ChatUIModelLocatorAndroidSWIGJNI.IChatUIModelLocator_GetChatEndpointListUIModel(swigCPtr, this, ChatConversationID.getCPtr(conversationID), conversationID);
    return (cPtr == 0) ? null : new IChatEndpointListUIModel(cPtr, true);
  }

  public IAddChatEndpointListUIModel GetAddChatEndpointListUIModel(ChatConversationID conversationID) {
    long cPtr = ChatUIModelLocatorAndroidSWIGJNI.IChatUIModelLocator_GetAddChatEndpointListUIModel(swigCPtr, this, ChatConversationID.getCPtr(conversationID), conversationID);
    return (cPtr == 0) ? null : new IAddChatEndpointListUIModel(cPtr, true);
  }

  public IUnreadChatMessageHandler GetUnreadChatMessageHandler() {
    long cPtr = ChatUIModelLocatorAndroidSWIGJNI.IChatUIModelLocator_GetUnreadChatMessageHandler(swigCPtr, this);
    return (cPtr == 0) ? null : new IUnreadChatMessageHandler(cPtr, true);
  }
}
