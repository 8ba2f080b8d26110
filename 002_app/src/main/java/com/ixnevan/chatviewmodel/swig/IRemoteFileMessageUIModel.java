/*
 * Wraps a native file message built on the remote message base. It exposes file name, size,
 * thumbnail, download progress, readiness and failure, and lets callers start or cancel downloads.
 * Each method forwards the derived address and the wrapper to a static native function. The upcast
 * address handed to the base serves the display name, picture URL and timestamp. delete() releases
 * the derived handle and then the base, and finalize calls delete().
 */
package com.ixnevan.chatviewmodel.swig;

import java.math.BigInteger;

public class IRemoteFileMessageUIModel extends IRemoteMessageUIModelBase {
  /**
   * Derived native address, set to 0 after delete() so the free is never repeated.
   */
  private transient long swigCPtr;
  /**
   * Ownership of the derived object only. The base tracks its own flag for the upcast handle.
   */
  private transient boolean swigCMemOwnDerived;

  public IRemoteFileMessageUIModel(long cPtr, boolean cMemoryOwn) {
    // The base gets the upcast address with ownership true, so IRemoteMessageUIModelBase.delete()
    // frees it unless swigSetCMemOwn later clears that flag. cMemoryOwn covers only the derived
    // address.
    super(IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IRemoteFileMessageUIModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void CancelDownload() {
    IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_CancelDownload(swigCPtr, this);
  }

  public void DownloadFile() {
    IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_DownloadFile(swigCPtr, this);
  }

  public void DownloadThumbnail() {
    IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_DownloadThumbnail(swigCPtr, this);
  }

  public String GetDownloadFilePath() {
    return IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_GetDownloadFilePath(swigCPtr, this);
  }

  public long GetDownloadProgress() {
    return IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_GetDownloadProgress(swigCPtr, this);
  }

  public String GetFileName() {
    return IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_GetFileName(swigCPtr, this);
  }

  /**
   * The size is returned as a BigInteger, so it is not limited to the range of long.
   */
  public BigInteger GetFileSize() {
    return IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_GetFileSize(swigCPtr, this);
  }

  public byte[] GetThumbnailData() {
    return IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_GetThumbnailData(swigCPtr, this);
  }

  public String GetThumbnailMimeType() {
    return IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_GetThumbnailMimeType(swigCPtr, this);
  }

  public boolean HasThumbnail() {
    return IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_HasThumbnail(swigCPtr, this);
  }

  /**
   * Only this remote file wrapper has a failure check. The own-file wrapper offers just readiness
   * and in-progress checks.
   */
  public boolean IsDownloadFailed() {
    return IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_IsDownloadFailed(swigCPtr, this);
  }

  public boolean IsDownloadReady() {
    return IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_IsDownloadReady(swigCPtr, this);
  }

  public boolean IsDownloading() {
    return IRemoteFileMessageUIModelSWIGJNI.IRemoteFileMessageUIModel_IsDownloading(swigCPtr, this);
  }

  /**
   * Updates both flags. Passing false leaves neither native object to be freed by this wrapper.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  /**
   * Synchronized, so overlapping delete and finalize calls cannot both free the derived object.
   * The pointer is zeroed even when not owned, and the base delete always follows.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        IRemoteFileMessageUIModelSWIGJNI.delete_IRemoteFileMessageUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    // Runs delete() when the collector finalizes the wrapper. An earlier explicit delete() makes
    // this a no-op for the derived handle.
    delete();
  }

}
