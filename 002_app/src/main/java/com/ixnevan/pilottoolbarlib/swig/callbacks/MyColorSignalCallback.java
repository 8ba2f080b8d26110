/*
 * Wraps a native callback object behind a raw pointer: the constructor gives the upcast pointer to
 * the base class and keeps its own copy, OnCallback passes a ParticipantColor to native code as
 * its int value, and delete frees native memory only while this wrapper owns it.
 */
package com.ixnevan.pilottoolbarlib.swig.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class MyColorSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public MyColorSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(MyColorSignalCallbackSWIGJNI.MyColorSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MyColorSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCallback(ParticipantColor val) {
    MyColorSignalCallbackSWIGJNI.MyColorSignalCallback_OnCallback(swigCPtr, this, val.swigValue());
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MyColorSignalCallbackSWIGJNI.delete_MyColorSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }
}
