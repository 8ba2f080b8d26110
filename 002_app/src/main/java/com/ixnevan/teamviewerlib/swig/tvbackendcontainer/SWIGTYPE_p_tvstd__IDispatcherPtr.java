package com.ixnevan.teamviewerlib.swig.tvbackendcontainer;

/**
 * An opaque pointer holder with no delete. futureUse is ignored, so ownership never passes here.
 */
public class SWIGTYPE_p_tvstd__IDispatcherPtr {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvstd__IDispatcherPtr(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvstd__IDispatcherPtr() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvstd__IDispatcherPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  // The wrapper owns no native memory, so releasing just hands back the pointer.
  public static long swigRelease(SWIGTYPE_p_tvstd__IDispatcherPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
