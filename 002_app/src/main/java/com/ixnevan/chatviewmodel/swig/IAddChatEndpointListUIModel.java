package com.ixnevan.chatviewmodel.swig;

/**
 * Endpoint list for adding members to an existing conversation.
 */
public class IAddChatEndpointListUIModel extends IChatEndpointListUIModelBase {
  private transient long swigCPtr;

  public IAddChatEndpointListUIModel(long cPtr, boolean cMemoryOwn) {
    super(IChatEndpointListUIModelSWIGJNI.IAddChatEndpointListUIModel_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IAddChatEndpointListUIModel obj) {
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
        IChatEndpointListUIModelSWIGJNI.delete_IAddChatEndpointListUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean IsPrivate() {
    return IChatEndpointListUIModelSWIGJNI.IAddChatEndpointListUIModel_IsPrivate(swigCPtr, this);
  }

  public boolean CanSharedHistoryRooms() {
    return IChatEndpointListUIModelSWIGJNI.IAddChatEndpointListUIModel_CanSharedHistoryRooms(swigCPtr, this);
  }

  public ChatConversationID AddChatEndpoints(boolean sharedHistory) {
    long cPtr = IChatEndpointListUIModelSWIGJNI.IAddChatEndpointListUIModel_AddChatEndpoints(swigCPtr, this, sharedHistory);
    return (cPtr == 0) ? null : new ChatConversationID(cPtr, true);
  }
}
