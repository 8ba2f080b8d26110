/*
 * Wraps a native address without interpreting it; the only behaviour is storing the address and
 * returning it.
 */
package com.ixnevan.teamviewerlib.swig.tvclientlicensing;

public class SWIGTYPE_p_std__vectorT_tvdyngateid__DyngateID_t {

    public SWIGTYPE_p_std__vectorT_tvdyngateid__DyngateID_t(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    public SWIGTYPE_p_std__vectorT_tvdyngateid__DyngateID_t() {
        swigCPtr = 0;
    }

    /**
     * A null wrapper maps to address 0, so a null argument is passed on as 0.
     */
    public static long getCPtr(SWIGTYPE_p_std__vectorT_tvdyngateid__DyngateID_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static long swigRelease(SWIGTYPE_p_std__vectorT_tvdyngateid__DyngateID_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    private transient long swigCPtr;
}
