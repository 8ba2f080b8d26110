package com.ixnevan.remotecontrollib.swig;

/**
 * Proxy for the native network service discovery (nearby devices on the local network).
 */
public class NSDDiscoveryWrapper {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NSDDiscoveryWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NSDDiscoveryWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NSDDiscoveryWrapperSWIGJNI.delete_NSDDiscoveryWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NSDDiscoveryWrapper() {
    this(NSDDiscoveryWrapperSWIGJNI.new_NSDDiscoveryWrapper(), true);
  }
}
