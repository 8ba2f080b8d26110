/*
 * Opaque holder for the address NSDDiscovery.Factory returns; the flag passed there is ignored and
 * nothing here frees the native object.
 */
package com.ixnevan.teamviewerlib.swig.tvdiscovery;

public class SWIGTYPE_p_NSDDiscoveryPtr {
    private transient long swigCPtr;

    public SWIGTYPE_p_NSDDiscoveryPtr(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_NSDDiscoveryPtr() {
        this.swigCPtr = 0;
    }

    public static long getCPtr(SWIGTYPE_p_NSDDiscoveryPtr obj) {
        if (obj == null) {
            return 0;
        }
        return obj.swigCPtr;
    }

    /**
     * Same result as getCPtr; the holder keeps its address.
     */
    public static long swigRelease(SWIGTYPE_p_NSDDiscoveryPtr obj) {
        if (obj == null) {
            return 0;
        }
        return obj.swigCPtr;
    }
}
