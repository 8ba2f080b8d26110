/*
 * Holds a native pointer as an opaque handle that Java code only stores and reads back.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class SWIGTYPE_p_tvlicensing__LicenseFeatureSet {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvlicensing__LicenseFeatureSet(long cPtr, boolean unusedFlag) {
    this.swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields 0, letting callers pass a null native pointer.
   */
  public static long getCPtr(SWIGTYPE_p_tvlicensing__LicenseFeatureSet featureSet) {
    if (featureSet == null) {
      return 0;
    }
    return featureSet.swigCPtr;
  }

  public SWIGTYPE_p_tvlicensing__LicenseFeatureSet() {
    this.swigCPtr = 0;
  }
}
