package com.ixnevan.chatviewmodel.swig;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataInt;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataStringUTF8;

/**
 * Proxy for the Android part of a conversation's history model: the file uploads of the
 * conversation, as live data (queued, current file name, progress), and their preparation.
 */
public class IConversationHistoryListUIModelAndroid {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IConversationHistoryListUIModelAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConversationHistoryListUIModelAndroid obj) {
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
        IConversationHistoryListUIModelAndroidSWIGJNI.delete_IConversationHistoryListUIModelAndroid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NativeLiveDataBool HasQueuedUploads() {
    return NativeLiveDataBool.newInstance(IConversationHistoryListUIModelAndroidSWIGJNI.IConversationHistoryListUIModelAndroid_HasQueuedUploads(swigCPtr, this), false);
  }

  public NativeLiveDataStringUTF8 CurrentUploadFileName() {
    return NativeLiveDataStringUTF8.newInstance(IConversationHistoryListUIModelAndroidSWIGJNI.IConversationHistoryListUIModelAndroid_CurrentUploadFileName(swigCPtr, this), false);
  }

  public NativeLiveDataInt CurrentUploadProgress() {
    return NativeLiveDataInt.newInstance(IConversationHistoryListUIModelAndroidSWIGJNI.IConversationHistoryListUIModelAndroid_CurrentUploadProgress(swigCPtr, this), false);
  }

  public void PrepareUpload(String path) {
    IConversationHistoryListUIModelAndroidSWIGJNI.IConversationHistoryListUIModelAndroid_PrepareUpload(swigCPtr, this, path);
  }
}
