/*
 * Opaque holder for a native callback pointer with no ownership. Nothing here frees it, and
 * swigRelease returns the same pointer as getCPtr, or 0 for null.
 */
package com.ixnevan.teamviewerlib.swig.tvnetwork;

public class SWIGTYPE_p_std__functionT_void_fF_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fF_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_fF_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_std__functionT_void_fF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
