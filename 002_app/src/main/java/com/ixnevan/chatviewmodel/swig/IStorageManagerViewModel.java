/*
 * Wraps a native storage manager view model used for file transfers. Java code registers callbacks
 * for download, upload and cancel, then reports progress and completion for each file id through
 * the Notify methods; every call forwards this wrapper's native address. delete() frees the native
 * object only when owned, and leaves the address at zero so the free runs once.
 */
package com.ixnevan.chatviewmodel.swig;

import com.ixnevan.commonviewmodel.swig.IStorageManagerTransferDataSignalCallback;
import com.ixnevan.commonviewmodel.swig.IStringSignalCallback;

public class IStorageManagerViewModel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IStorageManagerViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IStorageManagerViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * fileId and resultCode are passed to native code unchanged.
   */
  public void NotifyDownloadFinished(String fileId, int resultCode) {
    IStorageManagerViewModelSWIGJNI.IStorageManagerViewModel_NotifyDownloadFinished(swigCPtr, this, fileId, resultCode);
  }

  public void NotifyDownloadProgress(String fileId, int progress) {
    IStorageManagerViewModelSWIGJNI.IStorageManagerViewModel_NotifyDownloadProgress(swigCPtr, this, fileId, progress);
  }

  public void NotifyUploadFinished(String fileId, int resultCode) {
    IStorageManagerViewModelSWIGJNI.IStorageManagerViewModel_NotifyUploadFinished(swigCPtr, this, fileId, resultCode);
  }

  public void NotifyUploadProgress(String fileId, int progress) {
    IStorageManagerViewModelSWIGJNI.IStorageManagerViewModel_NotifyUploadProgress(swigCPtr, this, fileId, progress);
  }

  /**
   * The callback is passed both as its native address, which is zero for a null callback, and as
   * the Java object.
   */
  public void RegisterForCancel(IStringSignalCallback callback) {
    IStorageManagerViewModelSWIGJNI.IStorageManagerViewModel_RegisterForCancel(swigCPtr, this, IStringSignalCallback.getCPtr(callback), callback);
  }

  public void RegisterForDownload(IStorageManagerTransferDataSignalCallback callback) {
    IStorageManagerViewModelSWIGJNI.IStorageManagerViewModel_RegisterForDownload(swigCPtr, this, IStorageManagerTransferDataSignalCallback.getCPtr(callback), callback);
  }

  public void RegisterForUpload(IStorageManagerTransferDataSignalCallback callback) {
    IStorageManagerViewModelSWIGJNI.IStorageManagerViewModel_RegisterForUpload(swigCPtr, this, IStorageManagerTransferDataSignalCallback.getCPtr(callback), callback);
  }

  /**
   * Synchronized, so an explicit delete and finalize cannot both free the native object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IStorageManagerViewModelSWIGJNI.delete_IStorageManagerViewModel(swigCPtr);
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
