/*
 * Wraps an opaque native pointer and has no operations of its own. getCPtr returns the stored
 * address, or 0 for a null wrapper, and the no-argument constructor stores 0. The boolean
 * constructor argument is ignored.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class SWIGTYPE_p_std__functionT_void_ftvpartnerlist__PListComputerID_const_R_bool_constF_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_ftvpartnerlist__PListComputerID_const_R_bool_constF_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_ftvpartnerlist__PListComputerID_const_R_bool_constF_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_ftvpartnerlist__PListComputerID_const_R_bool_constF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
