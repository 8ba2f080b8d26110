/*
 * Opaque holder for the native address of a discovery query, passed to Browse, Unbrowse and
 * UnbrowseCallback; it never frees what it points at.
 */
package com.ixnevan.teamviewerlib.swig.tvdiscovery;

public class SWIGTYPE_p_DiscoveryQueryPtr {
    private transient long swigCPtr;

    public SWIGTYPE_p_DiscoveryQueryPtr(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_DiscoveryQueryPtr() {
        this.swigCPtr = 0;
    }

    public static long getCPtr(SWIGTYPE_p_DiscoveryQueryPtr obj) {
        if (obj == null) {
            return 0;
        }
        return obj.swigCPtr;
    }

    /**
     * Same result as getCPtr; the holder keeps its address.
     */
    public static long swigRelease(SWIGTYPE_p_DiscoveryQueryPtr obj) {
        if (obj == null) {
            return 0;
        }
        return obj.swigCPtr;
    }
}
