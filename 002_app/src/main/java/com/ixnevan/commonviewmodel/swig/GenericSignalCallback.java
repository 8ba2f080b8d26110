package com.ixnevan.commonviewmodel.swig;

import app.core.ExceptionLogger;

/**
 * A signal callback without a value that Java implements: the native side calls PerformCallback,
 * which runs OnCallback. A throwable from OnCallback is logged and rethrown.
 */
public abstract class GenericSignalCallback extends IGenericSignalCallback {
  private transient long swigCPtr;

  public GenericSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(GenericSignalCallbackSWIGJNI.GenericSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public GenericSignalCallback() {
    this(GenericSignalCallbackSWIGJNI.new_GenericSignalCallback(), true);
    GenericSignalCallbackSWIGJNI.GenericSignalCallback_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(GenericSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GenericSignalCallbackSWIGJNI.delete_GenericSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void PerformCallback() {
    try {
      OnCallback();
    } catch (Throwable t) {
      ExceptionLogger.d(getClass().getSimpleName(), t);
      throw t;
    }
  }

  public abstract void OnCallback();

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
}
