package com.ixnevan.chatviewmodel.swig;

/**
 * Proxy for the native view model of a conversation history: sends a message.
 */
public class IConversationHistoryListViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IConversationHistoryListViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConversationHistoryListViewModel obj) {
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
        ConversationHistoryListViewModelHelperSWIGJNI.delete_IConversationHistoryListViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean SendMessage(String message) {
    return ConversationHistoryListViewModelHelperSWIGJNI.IConversationHistoryListViewModel_SendMessage(swigCPtr, this, message);
  }
}
