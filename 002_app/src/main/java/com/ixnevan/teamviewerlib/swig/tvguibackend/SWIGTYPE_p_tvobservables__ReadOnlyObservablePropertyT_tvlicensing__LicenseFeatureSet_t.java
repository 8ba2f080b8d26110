/*
 * Opaque holder for a native pointer with no methods of its own: the boolean constructor argument
 * is ignored, the no-argument form holds zero, and getCPtr returns zero for a null wrapper.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvlicensing__LicenseFeatureSet_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvlicensing__LicenseFeatureSet_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvlicensing__LicenseFeatureSet_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvlicensing__LicenseFeatureSet_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
