/*
 * Holds a raw native pointer as a long so it can be passed across JNI without any Java-side
 * behavior.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class SWIGTYPE_p_std__functionT_void_ftvguibackend__ILicensing__RemoteAccessLicensedBuddyUpdateTypeF_t {
    public transient long swigCPtr;

    /**
     * futureUse is ignored; only the pointer is stored.
     */
    public SWIGTYPE_p_std__functionT_void_ftvguibackend__ILicensing__RemoteAccessLicensedBuddyUpdateTypeF_t(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }

    public SWIGTYPE_p_std__functionT_void_ftvguibackend__ILicensing__RemoteAccessLicensedBuddyUpdateTypeF_t() {
        swigCPtr = 0;
    }

    public static long getCPtr(SWIGTYPE_p_std__functionT_void_ftvguibackend__ILicensing__RemoteAccessLicensedBuddyUpdateTypeF_t obj) {
        // A null holder maps to pointer 0, the same value the no-argument constructor stores.
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
