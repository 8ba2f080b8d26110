/*
 * Keeps a native address as an opaque handle that native functions receive back through getCPtr.
 * There is no destructor or finalizer.
 */
package com.ixnevan.teamviewerlib.swig.tvclientlicensing;

public class SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvproviderapi__LicenseData__TeamViewerLicenseInfo_t {

    /**
     * The cMemoryOwn argument is ignored. The wrapper never takes ownership, whatever the caller
     * passes.
     */
    public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvproviderapi__LicenseData__TeamViewerLicenseInfo_t(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvproviderapi__LicenseData__TeamViewerLicenseInfo_t() {
        swigCPtr = 0;
    }

    public static long getCPtr(SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvproviderapi__LicenseData__TeamViewerLicenseInfo_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Returns the address as is; unlike owning wrappers such as CampaignInfo, nothing is freed and
     * no flag is cleared.
     */
    public static long swigRelease(SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvproviderapi__LicenseData__TeamViewerLicenseInfo_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    private transient long swigCPtr;
}
