/*
 * Abstract Java side of a native callback that reports a toolbar button's state. The no-argument
 * constructor creates the native object and connects the director. Native calls then arrive
 * through the JNI class's static dispatcher at PerformCallback, which invokes the subclass's
 * OnCallback. This class keeps the derived pointer and hands the upcast pointer to
 * SignalCallbackBase.
 */
package com.ixnevan.pilotviewerlib.swig.callbacks;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

import app.core.ExceptionLogger;

public abstract class IToolbarClientButtonStateSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IToolbarClientButtonStateSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted to its own native type, while this class keeps
    // the unconverted one.
    super(IToolbarClientButtonStateSignalCallbackSWIGJNI.IToolbarClientButtonStateSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IToolbarClientButtonStateSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(IToolbarClientButtonStateSignalCallback obj) {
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
          IToolbarClientButtonStateSignalCallbackSWIGJNI.delete_IToolbarClientButtonStateSignalCallback(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    /**
     * Any throwable is logged and then rethrown unchanged, so the caller still sees the failure.
     */
    public void PerformCallback(ButtonId id, ButtonState state) {
      try {
        OnCallback(id, state);
      } catch (Throwable throwable) {
        ExceptionLogger.d("IToolbarClientButtonStateSignalCallback", throwable);
        throw throwable;
      }
    }

    /**
     * Clearing ownership first makes delete zero the pointer without freeing the native object.
     */
    public void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }

    /**
     * Releasing tells the native side it now owns the object; taking does the reverse.
     */
    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      IToolbarClientButtonStateSignalCallbackSWIGJNI.IToolbarClientButtonStateSignalCallback_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership() {
      swigCMemOwn = true;
      IToolbarClientButtonStateSignalCallbackSWIGJNI.IToolbarClientButtonStateSignalCallback_change_ownership(this, swigCPtr, true);
    }

    public abstract void OnCallback(ButtonId id, ButtonState state);

    public  IToolbarClientButtonStateSignalCallback() {
      this(IToolbarClientButtonStateSignalCallbackSWIGJNI.new_IToolbarClientButtonStateSignalCallback(), true);
      // Runs after this(...) has stored swigCPtr. The two true flags are the native signature's
      // mem_owner and weak_global.
      IToolbarClientButtonStateSignalCallbackSWIGJNI.IToolbarClientButtonStateSignalCallback_director_connect(this, swigCPtr, true, true);
    }

  }
