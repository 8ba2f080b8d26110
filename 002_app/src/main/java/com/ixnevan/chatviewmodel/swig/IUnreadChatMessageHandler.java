package com.ixnevan.chatviewmodel.swig;

/**
 * The core's handler of unread chat messages; ChatSignalsHelper registers for its new-message signal.
 */
public class IUnreadChatMessageHandler {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IUnreadChatMessageHandler(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IUnreadChatMessageHandler obj) {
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
        IUnreadChatMessageHandlerSWIGJNI.delete_IUnreadChatMessageHandler(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long GetNumberOfUnreadMessages() {
    return IUnreadChatMessageHandlerSWIGJNI.IUnreadChatMessageHandler_GetNumberOfUnreadMessages(swigCPtr, this);
  }
}
