/*
 * Wraps a native start-chat view model whose one operation requests a private room with an
 * endpoint; delete() frees the native object only when this wrapper owns it, and only once.
 */
package com.ixnevan.chatviewmodel.swig;

import java.math.BigInteger;

public class IStartChatViewModelAndroid {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IStartChatViewModelAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IStartChatViewModelAndroid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ChatConversationID RequestPrivateRoomWithEndPoint(BigInteger endPoint) {
    // The native call returns an address that is wrapped with ownership set to true, so the new
    // ChatConversationID holds that result.
    return new ChatConversationID(IStartChatViewModelAndroidSWIGJNI.IStartChatViewModelAndroid_RequestPrivateRoomWithEndPoint(swigCPtr, this, endPoint), true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IStartChatViewModelAndroidSWIGJNI.delete_IStartChatViewModelAndroid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }
}
