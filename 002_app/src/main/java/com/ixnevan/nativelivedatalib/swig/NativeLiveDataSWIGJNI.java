/*
 * Declares the native functions behind the live-data wrappers, three for each of six value types:
 * read the current value, register a change callback, and delete the native object. Read and
 * register calls take the native address first and the Java wrapper next; register also takes the
 * callback's native address and its Java object. Values cross JNI as boolean, float, int, a packed
 * long for sizes, and String for both string kinds.
 */
package com.ixnevan.nativelivedatalib.swig;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class NativeLiveDataSWIGJNI {
    public static final native boolean NativeLiveDataBool_GetNativeValue(long cPtr, NativeLiveDataBool nativeLiveDataBool);

    /**
     * The callback's address comes from VoidSignalCallback.getCPtr, and the callback object is
     * passed as well.
     */
    public static final native void NativeLiveDataBool_RegisterNative(long cPtr, NativeLiveDataBool nativeLiveDataBool, long callbackCPtr, VoidSignalCallback voidSignalCallback);

    public static final native float NativeLiveDataFloat_GetNativeValue(long cPtr, NativeLiveDataFloat nativeLiveDataFloat);

    public static final native void NativeLiveDataFloat_RegisterNative(long cPtr, NativeLiveDataFloat nativeLiveDataFloat, long callbackCPtr, VoidSignalCallback voidSignalCallback);

    public static final native int NativeLiveDataInt_GetNativeValue(long cPtr, NativeLiveDataInt nativeLiveDataInt);

    public static final native void NativeLiveDataInt_RegisterNative(long cPtr, NativeLiveDataInt nativeLiveDataInt, long callbackCPtr, VoidSignalCallback voidSignalCallback);

    /**
     * The long packs width into the high 32 bits and height into the low 32 bits, which
     * NativeLiveDataSize unpacks.
     */
    public static final native long NativeLiveDataSize_GetNativeValue(long cPtr, NativeLiveDataSize nativeLiveDataSize);

    public static final native void NativeLiveDataSize_RegisterNative(long cPtr, NativeLiveDataSize nativeLiveDataSize, long callbackCPtr, VoidSignalCallback voidSignalCallback);

    public static final native String NativeLiveDataStringUTF8_GetNativeValue(long cPtr, NativeLiveDataStringUTF8 nativeLiveDataStringUTF8);

    public static final native void NativeLiveDataStringUTF8_RegisterNative(long cPtr, NativeLiveDataStringUTF8 nativeLiveDataStringUTF8, long callbackCPtr, VoidSignalCallback voidSignalCallback);

    public static final native String NativeLiveDataString_GetNativeValue(long cPtr, NativeLiveDataString nativeLiveDataString);

    public static final native void NativeLiveDataString_RegisterNative(long cPtr, NativeLiveDataString nativeLiveDataString, long callbackCPtr, VoidSignalCallback voidSignalCallback);

    /**
     * Frees the native object at the address; the wrappers call these only while they own it, and
     * then zero their address.
     */
    public static final native void delete_NativeLiveDataBool(long cPtr);

    public static final native void delete_NativeLiveDataFloat(long cPtr);

    public static final native void delete_NativeLiveDataInt(long cPtr);

    public static final native void delete_NativeLiveDataSize(long cPtr);

    public static final native void delete_NativeLiveDataString(long cPtr);

    public static final native void delete_NativeLiveDataStringUTF8(long cPtr);
}
