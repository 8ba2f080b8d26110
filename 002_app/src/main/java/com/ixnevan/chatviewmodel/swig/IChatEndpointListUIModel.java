package com.ixnevan.chatviewmodel.swig;

/**
 * Endpoint list of a new conversation: request the conversation with the selected endpoints.
 */
public class IChatEndpointListUIModel extends IChatEndpointListUIModelBase {
  private transient long swigCPtr;

  public IChatEndpointListUIModel(long cPtr, boolean cMemoryOwn) {
    super(IChatEndpointListUIModelSWIGJNI.IChatEndpointListUIModel_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IChatEndpointListUIModel obj) {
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
        IChatEndpointListUIModelSWIGJNI.delete_IChatEndpointListUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean CanRequestConversation() {
    return IChatEndpointListUIModelSWIGJNI.IChatEndpointListUIModel_CanRequestConversation(swigCPtr, this);
  }

  public ChatConversationID RequestConversation(boolean sharedHistory) {
    long cPtr = IChatEndpointListUIModelSWIGJNI.IChatEndpointListUIModel_RequestConversation(swigCPtr, this, sharedHistory);
    return (cPtr == 0) ? null : new ChatConversationID(cPtr, true);
  }

  public boolean CanSharedHistoryRooms() {
    return IChatEndpointListUIModelSWIGJNI.IChatEndpointListUIModel_CanSharedHistoryRooms(swigCPtr, this);
  }

  public void RemoveNewConversation() {
    IChatEndpointListUIModelSWIGJNI.IChatEndpointListUIModel_RemoveNewConversation(swigCPtr, this);
  }
}
