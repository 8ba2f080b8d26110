/*
 * Holds a native address in a Java object so it can be returned to native calls. Lookup and
 * release both return the stored value, or 0 for null.
 */
package com.ixnevan.teamviewerlib.swig.tvclientlicensing;

public class SWIGTYPE_p_tvstd__nnT_tvclientlicensing__ILicensingAccountConnectorPtr_t {

    public SWIGTYPE_p_tvstd__nnT_tvclientlicensing__ILicensingAccountConnectorPtr_t(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    public SWIGTYPE_p_tvstd__nnT_tvclientlicensing__ILicensingAccountConnectorPtr_t() {
        swigCPtr = 0;
    }

    /**
     * Gives static access to the private field, with 0 standing in for a null wrapper.
     */
    public static long getCPtr(SWIGTYPE_p_tvstd__nnT_tvclientlicensing__ILicensingAccountConnectorPtr_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static long swigRelease(SWIGTYPE_p_tvstd__nnT_tvclientlicensing__ILicensingAccountConnectorPtr_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    private transient long swigCPtr;
}
