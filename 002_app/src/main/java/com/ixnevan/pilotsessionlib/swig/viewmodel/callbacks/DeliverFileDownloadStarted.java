/*
 * Wraps a native record of a started file download and exposes the sender id and file path through
 * JNI calls that take the record's address. The wrapper tracks that address and whether it owns
 * the memory. Every release path, whether an explicit call, swigRelease or finalize, ends in
 * delete, which frees the record only when owned.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import app.core.ErrorThrower2;

public class DeliverFileDownloadStarted {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public DeliverFileDownloadStarted(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for a null wrapper instead of throwing.
   */
  public static long getCPtr(DeliverFileDownloadStarted obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller and returns the old address. Clearing the flag before delete
   * makes delete zero the address without freeing it.
   */
  public static long swigRelease(DeliverFileDownloadStarted obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
        return 0;
      }
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: after the first call the address is 0, so later calls, including
   * one from finalize, free nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DeliverFileDownloadStartedSWIGJNI.delete_DeliverFileDownloadStarted(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSenderDyngateId(long value) {
    DeliverFileDownloadStartedSWIGJNI.DeliverFileDownloadStarted_senderDyngateId_set(swigCPtr, this, value);
  }

  public long getSenderDyngateId() {
    long ret = DeliverFileDownloadStartedSWIGJNI.DeliverFileDownloadStarted_senderDyngateId_get(swigCPtr, this);
    return ret;
  }

  public void setFilePath(String value) {
    DeliverFileDownloadStartedSWIGJNI.DeliverFileDownloadStarted_filePath_set(swigCPtr, this, value);
  }

  public String getFilePath() {
    String ret = DeliverFileDownloadStartedSWIGJNI.DeliverFileDownloadStarted_filePath_get(swigCPtr, this);
    return ret;
  }

  public DeliverFileDownloadStarted() {
    this(DeliverFileDownloadStartedSWIGJNI.new_DeliverFileDownloadStarted(), true);
  }

}
