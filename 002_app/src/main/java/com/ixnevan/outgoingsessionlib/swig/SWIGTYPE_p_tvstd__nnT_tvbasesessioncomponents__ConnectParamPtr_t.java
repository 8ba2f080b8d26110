/*
 * Holds an opaque native pointer as a long, with no ownership and no delete, so it only passes a
 * handle into native calls.
 */
package com.ixnevan.outgoingsessionlib.swig;

public class SWIGTYPE_p_tvstd__nnT_tvbasesessioncomponents__ConnectParamPtr_t {
  private transient long swigCPtr;

  /**
   * futureUse is ignored and only the pointer is kept.
   */
  public SWIGTYPE_p_tvstd__nnT_tvbasesessioncomponents__ConnectParamPtr_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvstd__nnT_tvbasesessioncomponents__ConnectParamPtr_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvstd__nnT_tvbasesessioncomponents__ConnectParamPtr_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Nothing is owned, so this only returns the handle, or 0 for null, and leaves the wrapper
   * unchanged.
   */
  public static long swigRelease(SWIGTYPE_p_tvstd__nnT_tvbasesessioncomponents__ConnectParamPtr_t obj) {
    long ptr = 0;
    if (obj != null) {
      ptr = obj.swigCPtr;
    }
    return ptr;
  }

}
