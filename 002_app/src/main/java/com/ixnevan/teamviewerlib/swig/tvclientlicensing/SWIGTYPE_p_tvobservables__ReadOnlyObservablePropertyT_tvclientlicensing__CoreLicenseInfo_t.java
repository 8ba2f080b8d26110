/*
 * Holds an address handed back by native code so it can be passed back again later. The class has
 * no field access and no release logic of its own.
 */
package com.ixnevan.teamviewerlib.swig.tvclientlicensing;

public class SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvclientlicensing__CoreLicenseInfo_t {

    public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvclientlicensing__CoreLicenseInfo_t(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    /**
     * The no-argument form leaves the address at 0, the same value getCPtr returns for a null
     * wrapper.
     */
    public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvclientlicensing__CoreLicenseInfo_t() {
        swigCPtr = 0;
    }

    public static long getCPtr(SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvclientlicensing__CoreLicenseInfo_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static long swigRelease(SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvclientlicensing__CoreLicenseInfo_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    private transient long swigCPtr;
}
