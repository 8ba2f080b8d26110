/*
 * Provides an abstract Java handler for download-started events on top of SignalCallbackBase. It
 * keeps its own native address while passing an upcast address to the base. Subclasses implement
 * OnCallback, and delete frees this layer's native object when owned before letting the base
 * release its part.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import app.core.ErrorThrower2;

public abstract class DeliverFileDownloadStartedSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public DeliverFileDownloadStartedSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base receives the address converted to its own type, while this class keeps the original
    // for its own native calls.
    super(DeliverFileDownloadStartedSignalCallbackSWIGJNI.DeliverFileDownloadStartedSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DeliverFileDownloadStartedSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DeliverFileDownloadStartedSignalCallback obj) {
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

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DeliverFileDownloadStartedSignalCallbackSWIGJNI.delete_DeliverFileDownloadStartedSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public abstract void OnCallback(DeliverFileDownloadStarted e);

}
