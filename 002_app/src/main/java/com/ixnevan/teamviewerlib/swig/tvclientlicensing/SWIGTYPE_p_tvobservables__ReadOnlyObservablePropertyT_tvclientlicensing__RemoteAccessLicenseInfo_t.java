/*
 * Stores an opaque native address and returns it on request. Both static methods read the field
 * without changing it.
 */
package com.ixnevan.teamviewerlib.swig.tvclientlicensing;

public class SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvclientlicensing__RemoteAccessLicenseInfo_t {

    public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvclientlicensing__RemoteAccessLicenseInfo_t(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvclientlicensing__RemoteAccessLicenseInfo_t() {
        swigCPtr = 0;
    }

    public static long getCPtr(SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvclientlicensing__RemoteAccessLicenseInfo_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static long swigRelease(SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvclientlicensing__RemoteAccessLicenseInfo_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Marked transient so Java serialization skips the address, which is meaningful only within
     * the running process.
     */
    private transient long swigCPtr;
}
