/*
 * Keeps a native address as an opaque handle, with no accessors and no cleanup. Native calls
 * elsewhere receive it through getCPtr.
 */
package com.ixnevan.teamviewerlib.swig.tvclientlicensing;

public class SWIGTYPE_p_std__optionalT_tvclientlicensing__ILicensing__BusinessAccountLicenseInfo_t {

    /**
     * The ownership flag is accepted but not stored, so no method in this class frees the memory
     * the address points to.
     */
    public SWIGTYPE_p_std__optionalT_tvclientlicensing__ILicensing__BusinessAccountLicenseInfo_t(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    public SWIGTYPE_p_std__optionalT_tvclientlicensing__ILicensing__BusinessAccountLicenseInfo_t() {
        swigCPtr = 0;
    }

    public static long getCPtr(SWIGTYPE_p_std__optionalT_tvclientlicensing__ILicensing__BusinessAccountLicenseInfo_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static long swigRelease(SWIGTYPE_p_std__optionalT_tvclientlicensing__ILicensing__BusinessAccountLicenseInfo_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    private transient long swigCPtr;
}
