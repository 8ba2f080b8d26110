/*
 * Wraps a native start-chat object whose one operation requests a private room for an endpoint and
 * returns the conversation id. A single address and ownership flag govern release, which runs
 * through a synchronized, repeat-safe delete() also called from finalize.
 */
package com.ixnevan.chatviewmodel.swig;

import java.math.BigInteger;

public class IStartChatUIModelAndroid {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IStartChatUIModelAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IStartChatUIModelAndroid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ChatConversationID RequestPrivateRoomWithEndPoint(BigInteger endpointId) {
    // The result is a new ChatConversationID built with ownership true, so that wrapper is
    // responsible for freeing the native conversation id. The endpoint id passes through as a
    // BigInteger.
    return new ChatConversationID(IStartChatUIModelAndroidSWIGJNI.IStartChatUIModelAndroid_RequestPrivateRoomWithEndPoint(swigCPtr, this, endpointId), true);
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IStartChatUIModelAndroidSWIGJNI.delete_IStartChatUIModelAndroid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

}
