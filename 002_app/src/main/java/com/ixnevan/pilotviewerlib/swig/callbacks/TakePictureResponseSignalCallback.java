/*
 * Concrete Java wrapper for a native signal callback that receives a TakePictureResponse.
 * OnCallback sends the response to the native object as its integer value. Pointer and ownership
 * rules match the other wrappers: delete frees the native object only while owned, then chains to
 * the base class.
 */
package com.ixnevan.pilotviewerlib.swig.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class TakePictureResponseSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public TakePictureResponseSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer, while this class keeps the derived one.
    super(TakePictureResponseSignalCallbackSWIGJNI.TakePictureResponseSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TakePictureResponseSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(TakePictureResponseSignalCallback obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();}return ptr;}

    @SuppressWarnings("deprecation")
    @Override
    public void finalize() {
      delete();
    }

    @SuppressWarnings("warning")
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TakePictureResponseSignalCallbackSWIGJNI.delete_TakePictureResponseSignalCallback(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    public void OnCallback(TakePictureResponse response) {
      // Sends the numeric value, so Denied goes across as 2. A null response throws before the
      // native call is made.
      TakePictureResponseSignalCallbackSWIGJNI.TakePictureResponseSignalCallback_OnCallback(swigCPtr, this, response.swigValue());
    }

  }
