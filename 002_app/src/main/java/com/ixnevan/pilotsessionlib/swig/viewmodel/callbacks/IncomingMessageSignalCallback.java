/*
 * Abstract Java base for native callbacks that deliver chat messages: subclasses implement
 * OnCallback, and this class tracks and releases the native pointer. Its only constructor takes an
 * existing pointer, which is how IncomingMessageSignalCallbackImpl builds it.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import app.core.ErrorThrower2;

abstract public class IncomingMessageSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IncomingMessageSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base gets the pointer converted to its own type, while this class keeps the unconverted
    // one for getCPtr and delete.
    super(IncomingMessageSignalCallbackSWIGJNI.IncomingMessageSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IncomingMessageSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(IncomingMessageSignalCallback obj) {
    if (obj != null) {
      if (obj.swigCMemOwn) {
        long ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return ptr;
      }
      ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
    }
    return 0;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // When a subclass's delete reaches this method, the subclass has already cleared the shared
      // ownership flag, so this step only zeroes the pointer.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IncomingMessageSignalCallbackSWIGJNI.delete_IncomingMessageSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  abstract public void OnCallback(IncomingChatMessage message);

}
