/*
 * Holds a long pointer value that is fixed at construction, with getCPtr returning it, or 0 for
 * null.
 */
package com.ixnevan.teamviewerlib.swig.tvnetwork;

public class SWIGTYPE_p_tvstd__nnT_IProcessConnectionTrackerPtr_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvstd__nnT_IProcessConnectionTrackerPtr_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvstd__nnT_IProcessConnectionTrackerPtr_t() {
    // 0 matches what getCPtr returns for a null wrapper.
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvstd__nnT_IProcessConnectionTrackerPtr_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
