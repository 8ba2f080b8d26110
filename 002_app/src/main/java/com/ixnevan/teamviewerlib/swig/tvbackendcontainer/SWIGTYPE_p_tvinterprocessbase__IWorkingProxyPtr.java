package com.ixnevan.teamviewerlib.swig.tvbackendcontainer;

/**
 * An opaque pointer holder. It never frees the native object it refers to.
 */
public class SWIGTYPE_p_tvinterprocessbase__IWorkingProxyPtr {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvinterprocessbase__IWorkingProxyPtr(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * The no-argument form holds pointer 0.
   */
  public SWIGTYPE_p_tvinterprocessbase__IWorkingProxyPtr() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvinterprocessbase__IWorkingProxyPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  // The wrapper owns no native memory, so releasing just hands back the pointer.
  public static long swigRelease(SWIGTYPE_p_tvinterprocessbase__IWorkingProxyPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
