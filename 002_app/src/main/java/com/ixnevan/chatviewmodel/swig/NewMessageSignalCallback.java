/*
 * Base wrapper for a native new-message signal callback, which subclasses complete by implementing
 * OnCallback. It keeps its own native pointer while giving SignalCallbackBase an upcast address,
 * and delete() frees this level's native object when owned, zeroes its pointer, then calls the
 * base class's delete().
 */
package com.ixnevan.chatviewmodel.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import app.core.ErrorThrower2;

public abstract class NewMessageSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;
  
  public NewMessageSignalCallback(long cPtr, boolean cMemoryOwn) {
    // SignalCallbackBase gets the address converted by NewMessageSignalCallback_SWIGUpcast, while
    // this class keeps cPtr for its own calls.
    super(NewMessageSignalCallbackSWIGJNI.NewMessageSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }
  
  public static long getCPtr(NewMessageSignalCallback obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
  
  public static long swigRelease(NewMessageSignalCallback obj) {
    long ptr = 0L;
    if (obj != null)
      if (obj.swigCMemOwn) {
        obj.swigCMemOwn = false;
        ptr = obj.swigCPtr;
        obj.delete();
      } else {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
      }  
    return ptr;
  }
  
  public synchronized void delete() {
    if (this.swigCPtr != 0L)
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        NewMessageSignalCallbackSWIGJNI.delete_NewMessageSignalCallback(this.swigCPtr);
      }  
    this.swigCPtr = 0L;
    super.delete();
  }
  
  public void finalize() {
    delete();
  }
  
  /**
   * Receives the data of each new message; subclasses supply the handling.
   */
  public abstract void OnCallback(MessageData paramMessageData);
}
