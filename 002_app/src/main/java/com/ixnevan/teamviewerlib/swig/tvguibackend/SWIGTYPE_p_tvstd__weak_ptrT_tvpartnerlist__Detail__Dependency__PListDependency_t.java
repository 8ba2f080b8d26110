/*
 * Opaque holder for a native pointer with no methods beyond getCPtr, which yields the stored value
 * or 0 for a null wrapper. The no-argument constructor stores 0, and futureUse is ignored.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class SWIGTYPE_p_tvstd__weak_ptrT_tvpartnerlist__Detail__Dependency__PListDependency_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvstd__weak_ptrT_tvpartnerlist__Detail__Dependency__PListDependency_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvstd__weak_ptrT_tvpartnerlist__Detail__Dependency__PListDependency_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvstd__weak_ptrT_tvpartnerlist__Detail__Dependency__PListDependency_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
