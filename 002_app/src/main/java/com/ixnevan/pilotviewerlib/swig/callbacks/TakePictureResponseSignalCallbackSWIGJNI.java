/*
 * Declares the three native methods the TakePictureResponseSignalCallback wrapper calls: freeing
 * the object, upcasting its pointer and sending a response as an int.
 */
package com.ixnevan.pilotviewerlib.swig.callbacks;

public class TakePictureResponseSignalCallbackSWIGJNI {
    public final static native void delete_TakePictureResponseSignalCallback(long jarg1);
    public final static native long TakePictureResponseSignalCallback_SWIGUpcast(long jarg1);
    public final static native void TakePictureResponseSignalCallback_OnCallback(long jarg1, TakePictureResponseSignalCallback jarg1_, int jarg2);
}
