/*
 * Carries a native address as an opaque token between native calls; it offers only construction
 * and address lookup.
 */
package com.ixnevan.teamviewerlib.swig.tvclientlicensing;

public class SWIGTYPE_p_std__vectorT_tvclientstatistics__LicenseInformation_t {

    public SWIGTYPE_p_std__vectorT_tvclientstatistics__LicenseInformation_t(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    public SWIGTYPE_p_std__vectorT_tvclientstatistics__LicenseInformation_t() {
        swigCPtr = 0;
    }

    public static long getCPtr(SWIGTYPE_p_std__vectorT_tvclientstatistics__LicenseInformation_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Returns the same value as getCPtr. The field is left unchanged, so the wrapper keeps its
     * address afterwards.
     */
    public static long swigRelease(SWIGTYPE_p_std__vectorT_tvclientstatistics__LicenseInformation_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    private transient long swigCPtr;
}
