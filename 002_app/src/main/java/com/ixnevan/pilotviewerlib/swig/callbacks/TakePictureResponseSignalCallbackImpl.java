/*
 * Abstract director subclass through which native code calls into Java. The no-argument
 * constructor creates the native object and connects the director. Native code then reaches
 * PerformCallback through the JNI class's static dispatcher, and PerformCallback calls OnCallback.
 * A subclass overrides OnCallback to handle the response; without an override, the inherited
 * version sends the value back to the native object.
 */
package com.ixnevan.pilotviewerlib.swig.callbacks;

import app.core.ExceptionLogger;

public abstract class TakePictureResponseSignalCallbackImpl extends TakePictureResponseSignalCallback {
  private transient long swigCPtr;

  public TakePictureResponseSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    // The pointer is upcast here and again in the parent constructor, so each level of the
    // hierarchy holds a pointer of its own native type.
    super(TakePictureResponseSignalCallbackImplSWIGJNI.TakePictureResponseSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TakePictureResponseSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(TakePictureResponseSignalCallbackImpl obj) {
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
          TakePictureResponseSignalCallbackImplSWIGJNI.delete_TakePictureResponseSignalCallbackImpl(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    public void PerformCallback(TakePictureResponse response) {
      try {
        OnCallback(response);
      } catch (Throwable throwable) {
        // Logged under the runtime subclass's simple name, then rethrown unchanged so the caller
        // still sees the failure.
        ExceptionLogger.d(getClass().getSimpleName(), throwable);
        throw throwable;
      }
    }

    /**
     * Clearing ownership first makes delete zero the pointers without freeing the native object.
     */
    public void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }

    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      TakePictureResponseSignalCallbackImplSWIGJNI.TakePictureResponseSignalCallbackImpl_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership() {
      swigCMemOwn = true;
      TakePictureResponseSignalCallbackImplSWIGJNI.TakePictureResponseSignalCallbackImpl_change_ownership(this, swigCPtr, true);
    }

    public  TakePictureResponseSignalCallbackImpl() {
      this(TakePictureResponseSignalCallbackImplSWIGJNI.new_TakePictureResponseSignalCallbackImpl(), true);
      // Connects the director only after this(...) has stored swigCPtr; both flags are true.
      TakePictureResponseSignalCallbackImplSWIGJNI.TakePictureResponseSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
    }

  }
