/*
 * Wraps a native pointer as an opaque handle; getCPtr returns 0 for a null wrapper, and futureUse
 * is ignored.
 */
package com.ixnevan.teamviewerlib.swig.tvhelper;

public class SWIGTYPE_p_StreamTypeUuid {
  public transient long swigCPtr;

  public SWIGTYPE_p_StreamTypeUuid(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_StreamTypeUuid() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_StreamTypeUuid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
