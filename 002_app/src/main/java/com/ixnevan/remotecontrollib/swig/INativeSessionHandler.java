/*
 * Holds a native pointer that finalize frees only when owned; the lock on this makes the check,
 * flag clear and pointer reset one step.
 */
package com.ixnevan.remotecontrollib.swig;

public final class INativeSessionHandler {
  public transient long nativePtr;
  public transient boolean swigCMemOwn;

  @Override
  public final void finalize() {
    synchronized(this) {
      if (nativePtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          INativeSessionHandlerSWIGJNI.delete_INativeSessionHandler(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }
}
