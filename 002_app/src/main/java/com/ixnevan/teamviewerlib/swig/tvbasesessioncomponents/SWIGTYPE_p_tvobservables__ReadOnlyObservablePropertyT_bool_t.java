/*
 * Stores a native pointer as a long with no methods on the instance itself. The pointer is read
 * only through the two static helpers below.
 */
package com.ixnevan.teamviewerlib.swig.tvbasesessioncomponents;

public class SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_bool_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_bool_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_bool_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_bool_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_bool_t obj) {
    // Like getCPtr, this returns the pointer unchanged and leaves the stored field as it is, or
    // returns 0 for null.
    if (obj == null) return 0; else return obj.swigCPtr;
  }
}
