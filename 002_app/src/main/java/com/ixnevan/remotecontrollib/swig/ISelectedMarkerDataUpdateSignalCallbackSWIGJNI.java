/*
 * Declares native accessors for the MarkerData fields (colorARGB, digit, hasNumber, markerAlive,
 * text) and for the marker callback's creation, deletion, upcast, ownership and director link. The
 * static block runs swig_module_init once when the class is initialized, which the JVM does before
 * any static method of the class runs. The SwigDirector method is the Java entry that native code
 * calls to deliver an update.
 */
package com.ixnevan.remotecontrollib.swig;

public class ISelectedMarkerDataUpdateSignalCallbackSWIGJNI
{

    public ISelectedMarkerDataUpdateSignalCallbackSWIGJNI()
    {
    }

    /**
     * Each MarkerData field has a get/set pair taking the raw pointer and the Java wrapper.
     */
    public static final native long MarkerData_colorARGB_get(long cPtr, MarkerData markerData);

    public static final native void MarkerData_colorARGB_set(long cPtr, MarkerData markerData, long value);

    public static final native long MarkerData_digit_get(long cPtr, MarkerData markerData);

    public static final native void MarkerData_digit_set(long cPtr, MarkerData markerData, long value);

    public static final native boolean MarkerData_hasNumber_get(long cPtr, MarkerData markerData);

    public static final native void MarkerData_hasNumber_set(long cPtr, MarkerData markerData, boolean value);

    public static final native boolean MarkerData_markerAlive_get(long cPtr, MarkerData markerData);

    public static final native void MarkerData_markerAlive_set(long cPtr, MarkerData markerData, boolean value);

    public static final native String MarkerData_text_get(long cPtr, MarkerData markerData);

    public static final native void MarkerData_text_set(long cPtr, MarkerData markerData, String value);

    public static final native void delete_ISelectedMarkerDataUpdateSignalCallback(long cPtr);

    public static final native void delete_MarkerData(long cPtr);

    public static final native long ISelectedMarkerDataUpdateSignalCallback_SWIGUpcast(long cPtr);

    public static final native void ISelectedMarkerDataUpdateSignalCallback_change_ownership(ISelectedMarkerDataUpdateSignalCallback callback, long cPtr, boolean takeOwnership);

    public static final native void ISelectedMarkerDataUpdateSignalCallback_director_connect(ISelectedMarkerDataUpdateSignalCallback callback, long cPtr, boolean memoryOwn, boolean weakGlobal);

    public static final native void ISelectedMarkerDataUpdateSignalCallback_PerformCallback(long cPtr, ISelectedMarkerDataUpdateSignalCallback callback, long markerDataPtr, MarkerData markerData);

    public static final native long new_ISelectedMarkerDataUpdateSignalCallback();

    public static final native long new_MarkerData();

    static
    {
        swig_module_init();
    }

    public static final native void swig_module_init();

    // Called from native code to dispatch the callback to the Java implementation.
    public static void SwigDirector_ISelectedMarkerDataUpdateSignalCallback_PerformCallback(ISelectedMarkerDataUpdateSignalCallback callback, long markerDataPtr)
    {
        // The native pointer is wrapped in a new MarkerData with false as its second argument,
        // then passed to PerformCallback, which logs and rethrows any failure from OnCallback.
        callback.PerformCallback(new MarkerData(markerDataPtr, false));
    }
}
