package com.ixnevan.teamviewerlib.swig.tvviewmodels;

/**
 * Opaque handle to a native value that Java only passes on.
 */
public class SWIGTYPE_p_tvstd__nnT_tvuimodels__IPartnerListUIModelPtr_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvstd__nnT_tvuimodels__IPartnerListUIModelPtr_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvstd__nnT_tvuimodels__IPartnerListUIModelPtr_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvstd__nnT_tvuimodels__IPartnerListUIModelPtr_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
