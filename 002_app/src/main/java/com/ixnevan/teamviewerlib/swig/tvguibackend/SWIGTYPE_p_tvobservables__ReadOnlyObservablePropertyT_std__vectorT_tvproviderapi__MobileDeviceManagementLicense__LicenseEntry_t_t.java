/*
 * Wraps a native address as an opaque long for a different property type. Because it is a separate
 * class, the compiler will not accept this pointer where the license info wrapper is expected.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_std__vectorT_tvproviderapi__MobileDeviceManagementLicense__LicenseEntry_t_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_std__vectorT_tvproviderapi__MobileDeviceManagementLicense__LicenseEntry_t_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_std__vectorT_tvproviderapi__MobileDeviceManagementLicense__LicenseEntry_t_t() {
    // Zero marks an instance that points at nothing.
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_std__vectorT_tvproviderapi__MobileDeviceManagementLicense__LicenseEntry_t_t obj) {
    // A null wrapper yields 0, so callers can pass a missing object straight through.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_std__vectorT_tvproviderapi__MobileDeviceManagementLicense__LicenseEntry_t_t obj) {
    // Returns the same address as getCPtr and leaves swigCPtr unchanged.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
