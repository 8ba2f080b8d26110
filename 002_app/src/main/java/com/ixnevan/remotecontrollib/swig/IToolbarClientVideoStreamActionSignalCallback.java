/*
 * Java side of a native callback that reports a video stream action. Subclasses implement
 * OnCallback, and native code reaches it through PerformCallback via the director link made in the
 * no-argument constructor. The object keeps its own native address in swigCPtr, while the base
 * class receives the address cast to its base type. Ownership of the native object is tracked in
 * swigCMemOwn and can be handed over or taken back. delete frees the native object only while this
 * wrapper owns it.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

import app.core.ExceptionLogger;

public abstract class IToolbarClientVideoStreamActionSignalCallback extends SignalCallbackBase {
  /**
   * Address of the native callback object; 0 once deleted.
   */
  public transient long swigCPtr;

  public IToolbarClientVideoStreamActionSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base class is given the upcast address, which may differ from cPtr, so both pointers are
    // kept.
    super(IToolbarClientVideoStreamActionSignalCallbackSWIGJNI.IToolbarClientVideoStreamActionSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IToolbarClientVideoStreamActionSignalCallback obj) {
    // A null wrapper maps to address 0, so native calls can receive a null pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    // Relies on delete being repeatable: after the first run swigCPtr is 0, so the native object
    // is not freed a second time.
    delete();
  }

  @Override
  public synchronized void delete() {
    // The ownership flag is cleared before the native delete and the address is zeroed afterwards,
    // so a later call, such as from the finalizer, skips this block; a non-owning wrapper only
    // forgets the address.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IToolbarClientVideoStreamActionSignalCallbackSWIGJNI.delete_IToolbarClientVideoStreamActionSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base class delete runs on every call, whether or not a native object was freed here.
    super.delete();
  }

  @SuppressWarnings("unused")
  public void swigDirectorDisconnect() {
    // Dropping ownership first makes delete forget the address without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Tells native code the Java side no longer owns the object, so delete and finalize here will
    // not free it.
    IToolbarClientVideoStreamActionSignalCallbackSWIGJNI.IToolbarClientVideoStreamActionSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // After this, delete on this wrapper frees the native object.
    swigCMemOwn = true;
    IToolbarClientVideoStreamActionSignalCallbackSWIGJNI.IToolbarClientVideoStreamActionSignalCallback_change_ownership(this, swigCPtr, true);
  }

  public IToolbarClientVideoStreamActionSignalCallback() {
    // Creates a new native object and takes ownership of it.
    this(IToolbarClientVideoStreamActionSignalCallbackSWIGJNI.new_IToolbarClientVideoStreamActionSignalCallback(), true);
    // Links the native director to this Java instance so native calls to PerformCallback reach
    // OnCallback; the two true values pass the ownership flag and the weak global reference flag.
    IToolbarClientVideoStreamActionSignalCallbackSWIGJNI.IToolbarClientVideoStreamActionSignalCallback_director_connect(this, swigCPtr, true, true);
  }

  public void PerformCallback(VideoStreamAction actionId) {
    try {
     
OnCallback(actionId);
    
  } catch(Throwable e) {
    ExceptionLogger.error("IToolbarClientVideoStreamActionSignalCallback", e);
    // Any error from the subclass is logged under this class name and then rethrown unchanged, so
    // it still reaches the caller.
    throw e;
  }
    }

  /**
   * Receives each action delivered through PerformCallback.
   */
  public abstract void OnCallback(VideoStreamAction actionId);

}
