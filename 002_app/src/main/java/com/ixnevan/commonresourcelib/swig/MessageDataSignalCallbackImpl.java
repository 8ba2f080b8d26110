/*
 * A callback that Java subclasses implement and whose native counterpart calls back into Java. The
 * no-argument constructor creates the native object and then connects this instance as its
 * director, so native invocations arrive at PerformCallback, which forwards to the abstract
 * OnCallback. The ownership methods keep the Java flag and the native side in step, and
 * swigDirectorDisconnect detaches without freeing.
 */
package com.ixnevan.commonresourcelib.swig;

import app.core.ErrorThrower2;
import app.core.ExceptionLogger;

public abstract class MessageDataSignalCallbackImpl extends MessageDataSignalCallback {
  private transient long swigCPtr;

  public MessageDataSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(MessageDataSignalCallbackImplSWIGJNI.MessageDataSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public MessageDataSignalCallbackImpl() {
    this(MessageDataSignalCallbackImplSWIGJNI.new_MessageDataSignalCallbackImpl(), true);
    // Must come after the this(...) call because it needs the swigCPtr set there; without it
    // native invocations have no Java object to reach.
    MessageDataSignalCallbackImplSWIGJNI.MessageDataSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(MessageDataSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(MessageDataSignalCallbackImpl obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.reportRuntimeError("Cannot release ownership as memory is not owned");
        return 0;
      }
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MessageDataSignalCallbackImplSWIGJNI.delete_MessageDataSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void PerformCallback(DefaultMessageViewModel viewModel) {
      try {
          OnCallback(viewModel);
      } catch (Throwable e) {
          ExceptionLogger.d(getClass().getSimpleName(), e);
          throw e;
      }

  }

  public void swigDirectorDisconnect() {
    // Clearing the flag first makes delete zero the pointers without destroying the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The flag and native ownership are switched together; changing only one would let the two
    // sides disagree over who frees the object.
    MessageDataSignalCallbackImplSWIGJNI.MessageDataSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MessageDataSignalCallbackImplSWIGJNI.MessageDataSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

}
