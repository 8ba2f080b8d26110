/*
 * Concrete director class that lets native code deliver endpoint-activation results to Java. The
 * no-argument constructor creates a native object and connects it to this Java instance. Native
 * calls then reach PerformCallback through the JNI helper class, which forwards to the subclass's
 * OnCallback. swigReleaseOwnership and swigTakeOwnership move ownership between Java and native
 * code, and delete frees this class's native object before passing on to the parent's delete.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import app.core.ExceptionLogger;
import app.core.ErrorThrower2;

public abstract class RemoteAccessEndpointActivationSignalCallbackImpl extends RemoteAccessEndpointActivationSignalCallback {
  /**
   * Holds this class's native address; the parent keeps a separate, upcast one.
   */
  private transient long swigCPtr;

  public RemoteAccessEndpointActivationSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(RemoteAccessEndpointActivationSignalCallbackImplSWIGJNI.RemoteAccessEndpointActivationSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(RemoteAccessEndpointActivationSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Same contract as the parent's swigRelease, applied to this class's own address.
   */
  public static long swigRelease(RemoteAccessEndpointActivationSignalCallbackImpl obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
        return 0;
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before super.delete, so the parent's delete sees swigCMemOwn as
        // false and only zeroes its own pointer. For example, an owned instance frees its native
        // object once here and not again in the parent.
        swigCMemOwn = false;
        RemoteAccessEndpointActivationSignalCallbackImplSWIGJNI.delete_RemoteAccessEndpointActivationSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public RemoteAccessEndpointActivationSignalCallbackImpl() {
    this(RemoteAccessEndpointActivationSignalCallbackImplSWIGJNI.new_RemoteAccessEndpointActivationSignalCallbackImpl(), true);
    // Connects the native director to this Java object with memory ownership and a weak global
    // reference. It must follow the this(...) call because it needs swigCPtr to be set.
    RemoteAccessEndpointActivationSignalCallbackImplSWIGJNI.RemoteAccessEndpointActivationSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  /**
   * Drops ownership first, so delete zeroes the pointers without freeing the native object.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Both the Java flag and the native side are updated, keeping them in step; after a release,
   * delete no longer frees the native object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    RemoteAccessEndpointActivationSignalCallbackImplSWIGJNI.RemoteAccessEndpointActivationSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    RemoteAccessEndpointActivationSignalCallbackImplSWIGJNI.RemoteAccessEndpointActivationSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public void PerformCallback(EndpointActivationResponseCode errorcode) {
    try {
      this.OnCallback(errorcode);
    } catch (Throwable ex) {
      ExceptionLogger.d(getClass().getSimpleName(), ex);
      throw ex;
    }
  }

}
