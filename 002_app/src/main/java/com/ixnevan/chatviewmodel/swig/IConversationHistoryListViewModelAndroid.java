/*
 * Wraps a native view-model object, held as a long address, that reports upload state as native
 * live-data objects and receives upload requests. Each call passes the stored address and this
 * wrapper to native code, so calls must come before delete() sets the address to 0. delete() frees
 * the native object only when this wrapper owns it. It clears the flag first, so a second call or
 * finalize() does not free it twice.
 */
package com.ixnevan.chatviewmodel.swig;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataInt;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataStringUTF8;

public class IConversationHistoryListViewModelAndroid {
  /**
   * Native address; 0 means there is no object or it was already released.
   */
  private transient long swigCPtr;
  /**
   * Tells delete() whether to free the native object; swigSetCMemOwn can change it after
   * construction.
   */
  private transient boolean swigCMemOwn;

  public IConversationHistoryListViewModelAndroid(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0.
   */
  public static long getCPtr(IConversationHistoryListViewModelAndroid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so that delete() and finalize() running at once cannot both see a nonzero address
   * and free it twice. The address is zeroed even when the object is not owned, so later calls
   * pass 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IConversationHistoryListViewModelAndroidSWIGJNI.delete_IConversationHistoryListViewModelAndroid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NativeLiveDataStringUTF8 CurrentUploadFileName() {
    return NativeLiveDataStringUTF8.newInstance(IConversationHistoryListViewModelAndroidSWIGJNI.IConversationHistoryListViewModelAndroid_CurrentUploadFileName(swigCPtr, this), false);
  }

  public NativeLiveDataInt CurrentUploadProgress() {
    return NativeLiveDataInt.newInstance(IConversationHistoryListViewModelAndroidSWIGJNI.IConversationHistoryListViewModelAndroid_CurrentUploadProgress(swigCPtr, this), false);
  }

  public NativeLiveDataBool HasQueuedUploads() {
    return NativeLiveDataBool.newInstance(IConversationHistoryListViewModelAndroidSWIGJNI.IConversationHistoryListViewModelAndroid_HasQueuedUploads(swigCPtr, this), false);
  }

  public NativeLiveDataInt NumberOfQueuedUploads() {
    return NativeLiveDataInt.newInstance(IConversationHistoryListViewModelAndroidSWIGJNI.IConversationHistoryListViewModelAndroid_NumberOfQueuedUploads(swigCPtr, this), false);
  }

  public void PrepareUpload(String filePath) {
    IConversationHistoryListViewModelAndroidSWIGJNI.IConversationHistoryListViewModelAndroid_PrepareUpload(swigCPtr, this, filePath);
  }

  public void PrepareUploadFailed() {
    IConversationHistoryListViewModelAndroidSWIGJNI.IConversationHistoryListViewModelAndroid_PrepareUploadFailed(swigCPtr, this);
  }

  public void swigSetCMemOwn(boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
  }

}
