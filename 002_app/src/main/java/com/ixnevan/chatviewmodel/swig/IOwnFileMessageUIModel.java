/*
 * Wraps a native file-message object so Java can read its file name, size, thumbnail and download
 * state, and start or cancel downloads. Each method forwards the stored derived address and the
 * wrapper to a matching static native function. Two native handles are involved: the derived
 * address kept here, and an upcast address handed to the local message base so the base methods
 * work on the same object. Release runs through delete(), which frees the derived handle and then
 * calls the base delete.
 */
package com.ixnevan.chatviewmodel.swig;

import java.math.BigInteger;

public class IOwnFileMessageUIModel extends ILocalMessageUIModelBase {
  /**
   * Native address of the derived object. It is set to 0 once deleted, so later delete() calls
   * skip the native free.
   */
  private transient long swigCPtr;
  /**
   * Says whether this wrapper must free the derived object. It is kept apart from the base class's
   * own ownership flag.
   */
  private transient boolean swigCMemOwnDerived;

  public IOwnFileMessageUIModel(long cPtr, boolean cMemoryOwn) {
    // The base is built with the upcast address and ownership true whatever cMemoryOwn is. The
    // caller's flag governs only the derived address.
    super(IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IOwnFileMessageUIModel obj) {
    // A null wrapper maps to address 0, so callers can pass an absent object as a null native
    // address.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void CancelDownload() {
    IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_CancelDownload(swigCPtr, this);
  }

  public void DownloadFile() {
    IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_DownloadFile(swigCPtr, this);
  }

  public void DownloadThumbnail() {
    IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_DownloadThumbnail(swigCPtr, this);
  }

  public String GetDownloadFilePath() {
    return IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_GetDownloadFilePath(swigCPtr, this);
  }

  public long GetDownloadProgress() {
    return IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_GetDownloadProgress(swigCPtr, this);
  }

  public String GetFileName() {
    return IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_GetFileName(swigCPtr, this);
  }

  /**
   * A BigInteger carries the size, so values beyond the range of long stay representable without
   * turning negative.
   */
  public BigInteger GetFileSize() {
    return IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_GetFileSize(swigCPtr, this);
  }

  public byte[] GetThumbnailData() {
    return IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_GetThumbnailData(swigCPtr, this);
  }

  public String GetThumbnailMimeType() {
    return IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_GetThumbnailMimeType(swigCPtr, this);
  }

  public boolean HasThumbnail() {
    return IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_HasThumbnail(swigCPtr, this);
  }

  public boolean IsDownloadReady() {
    return IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_IsDownloadReady(swigCPtr, this);
  }

  public boolean IsDownloading() {
    return IOwnFileMessageUIModelSWIGJNI.IOwnFileMessageUIModel_IsDownloading(swigCPtr, this);
  }

  /**
   * Sets the derived flag and passes the same value to the base, so handing ownership away clears
   * both halves together.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  /**
   * Synchronized, so two callers cannot both free the derived object. The first call frees it if
   * owned and zeroes the pointer, and later calls find 0. super.delete() runs on every call, after
   * the derived release.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        IOwnFileMessageUIModelSWIGJNI.delete_IOwnFileMessageUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    // The finalizer reuses delete(), so after an explicit delete() nothing is left here to free.
    delete();
  }

}
