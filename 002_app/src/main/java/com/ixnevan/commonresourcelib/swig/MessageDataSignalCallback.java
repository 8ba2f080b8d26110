/*
 * Base wrapper for a native callback that receives a DefaultMessageViewModel, built on
 * SignalCallbackBase. The constructor gives the base class the upcast pointer while this class
 * keeps its own. delete therefore frees this level's native object first, then runs the base
 * class's delete.
 */
package com.ixnevan.commonresourcelib.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import app.core.ErrorThrower2;

public abstract class MessageDataSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public MessageDataSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(MessageDataSignalCallbackSWIGJNI.MessageDataSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MessageDataSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership to the caller: clearing swigCMemOwn before delete leaves the native object
   * alive, and only this wrapper forgets it.
   */
  public static long swigRelease(MessageDataSignalCallback obj) {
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
        MessageDataSignalCallbackSWIGJNI.delete_MessageDataSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Subclasses implement the reaction to a signal; the view model argument comes from the caller.
   */
  public abstract void OnCallback(DefaultMessageViewModel viewModel);

}
