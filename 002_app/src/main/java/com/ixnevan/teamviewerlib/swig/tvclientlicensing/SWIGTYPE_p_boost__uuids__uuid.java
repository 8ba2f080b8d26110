/*
 * Stores a native address for a type that Java code only hands around: nothing here allocates it,
 * frees it or reads its fields. The class only stores that address and looks it up.
 */
package com.ixnevan.teamviewerlib.swig.tvclientlicensing;

public class SWIGTYPE_p_boost__uuids__uuid {

    public SWIGTYPE_p_boost__uuids__uuid(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    public SWIGTYPE_p_boost__uuids__uuid() {
        swigCPtr = 0;
    }

    public static long getCPtr(SWIGTYPE_p_boost__uuids__uuid obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static long swigRelease(SWIGTYPE_p_boost__uuids__uuid obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    private transient long swigCPtr;
}
