package com.ixnevan.teamviewerlib.swig.tvshared;

/**
 * Opaque handle to a native value that Java only passes on.
 */
public class SWIGTYPE_p_ConnectParamWeakPtr {
  private transient long swigCPtr;

  public SWIGTYPE_p_ConnectParamWeakPtr(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_ConnectParamWeakPtr() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_ConnectParamWeakPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
