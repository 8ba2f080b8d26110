/*
 * Abstract Java base for handlers that receive a DialogData from native code through OnCallback.
 * It layers its own native pointer on top of SignalCallbackBase. delete releases this level first,
 * then defers to the base class.
 */
package com.ixnevan.teamviewerlib.swig.teamviewerlib;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import app.core.ErrorThrower2;

abstract public class DialogDataSignalCallback extends SignalCallbackBase  {
  private transient long swigCPtr;

  public DialogDataSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer upcast to its own type, while this level keeps the
    // derived pointer. Each level thus stores its own view of the same native object.
    super(DialogDataSignalCallbackSWIGJNI.DialogDataSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DialogDataSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DialogDataSignalCallback obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.throwError("Cannot release ownership as memory is not owned");
        return 0;
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Clearing swigCMemOwn before super.delete means the base level sees it is not owned and
      // will not free the object a second time.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DialogDataSignalCallbackSWIGJNI.delete_DialogDataSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  abstract public void OnCallback(DialogData data);

}
