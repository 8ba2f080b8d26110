/*
 * Holds an opaque native pointer as a long so Java code can pass it along, with 0 standing for no
 * object.
 */
package com.ixnevan.remotecontrollib.swig;

public class SWIGTYPE_p_IStringSignalCallback {

    private transient long swigCPtr;

    /**
     * The boolean argument is ignored.
     */
    public SWIGTYPE_p_IStringSignalCallback( long ptr, boolean futureUse ) {
        swigCPtr = ptr;
    }

    public SWIGTYPE_p_IStringSignalCallback() {
        swigCPtr = 0;
    }

    public static long getCPtr( SWIGTYPE_p_IStringSignalCallback obj ) {
        // A null wrapper maps to pointer 0.
        return ( obj == null ) ? 0 : obj.swigCPtr;
    }
    public static long swigRelease( SWIGTYPE_p_IStringSignalCallback obj ) {
        // Same result as getCPtr; the stored pointer is not cleared.
        return ( obj == null ) ? 0 : obj.swigCPtr;
    }
}
