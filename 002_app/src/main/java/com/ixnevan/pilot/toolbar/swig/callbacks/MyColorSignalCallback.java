/*
 * Java proxy for a native color-signal callback: it holds the native pointer, passes OnCallback's
 * color to native code as its integer value, and frees the native object on delete or finalization
 * only when it owns it.
 */
package com.ixnevan.pilot.toolbar.swig.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class MyColorSignalCallback extends SignalCallbackBase {
  public transient long swigCPtr;

  public MyColorSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer, while this class's own swigCPtr keeps the
    // pointer typed for this class.
    super(MyColorSignalCallbackSWIGJNI.MyColorSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MyColorSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCallback(ParticipantColor color) {
    MyColorSignalCallbackSWIGJNI.MyColorSignalCallback_OnCallback(swigCPtr, this, color.swigValue());
  }

  @Override
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Clearing ownership before the native delete means repeated calls, such as finalize after an
    // explicit delete, free the object at most once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MyColorSignalCallbackSWIGJNI.delete_MyColorSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
