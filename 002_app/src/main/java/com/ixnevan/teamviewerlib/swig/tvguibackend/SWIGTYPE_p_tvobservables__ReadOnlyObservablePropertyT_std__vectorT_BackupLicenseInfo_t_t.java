/*
 * Holds a native address as an opaque long so Java code can hand it back to native calls without
 * reading it. The class has no other state and no method that frees the address.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_std__vectorT_BackupLicenseInfo_t_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_std__vectorT_BackupLicenseInfo_t_t(long cPtr, boolean cMemoryOwn) {
    // The ownership flag is not stored, so only the address is kept.
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_std__vectorT_BackupLicenseInfo_t_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_std__vectorT_BackupLicenseInfo_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_std__vectorT_BackupLicenseInfo_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
