/*
 * Holds a native pointer that finalize deletes under a lock only when owned, zeroing it afterwards
 * so no second free follows.
 */
package com.ixnevan.remotecontrollib.swig;

public final class INativeSessionWrapper {
  public transient long nativePtr;
  public transient boolean swigCMemOwn;

  @Override
  public final void finalize() {
    synchronized(this) {
      if (nativePtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          INativeSessionWrapperSWIGJNI.delete_INativeSessionWrapper(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }
}
