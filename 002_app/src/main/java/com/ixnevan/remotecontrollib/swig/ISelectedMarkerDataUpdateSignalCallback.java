/*
 * Base class for a native signal that delivers MarkerData to Java: a subclass implements
 * OnCallback, and the no-argument constructor creates the native director and connects it so
 * native code can call PerformCallback. The wrapper holds its own pointer, while the pointer
 * converted by SWIGUpcast goes to SignalCallbackBase, which has its own delete step.
 * PerformCallback logs any failure and then rethrows it.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

import app.core.ExceptionLogger;

public abstract class ISelectedMarkerDataUpdateSignalCallback extends SignalCallbackBase
{

    public transient long swigCPtr;
    private static final String TAG = "ISelectedMarkerDataUpdateSignalCallback";

    public ISelectedMarkerDataUpdateSignalCallback(long cPtr, boolean cMemoryOwn)
    {
        // The base class receives the upcast pointer, while swigCPtr keeps this class's own
        // pointer for delete and ownership changes.
        super(ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    /**
     * A null callback gives 0 as its pointer.
     */
    public static long getCPtr(ISelectedMarkerDataUpdateSignalCallback obj)
    {
        return obj != null ? obj.swigCPtr : 0L;
    }

    public void PerformCallback(MarkerData markerData)
    {
        try
        {
            OnCallback(markerData);
        }
        catch(Throwable e)
        {
            ExceptionLogger.d(TAG, e);
            // Rethrowing a Throwable compiles without a throws clause because OnCallback declares
            // no checked exceptions, so e can only be unchecked.
            throw e;
        }
    }

    @Override
    public synchronized void delete()
    {
        // Frees this class's native object only when owned, zeroes the pointer so later calls do
        // nothing, then lets the base class release its part.
        if(swigCPtr != 0L)
        {
            if(swigCMemOwn)
            {
                swigCMemOwn = false;
                ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.delete_ISelectedMarkerDataUpdateSignalCallback(swigCPtr);
            }
            swigCPtr = 0L;
        }
        super.delete();
    }

    @Override
    public void finalize()
    {
        delete();
    }

    public void swigDirectorDisconnect()
    {
        // Clearing ownership first makes the following delete() skip freeing the native object and
        // only drop the references.
        swigCMemOwn = false;
        delete();
    }

    /**
     * swigReleaseOwnership and swigTakeOwnership update the Java flag and tell native code which
     * side now frees the object.
     */
    public void swigReleaseOwnership()
    {
        swigCMemOwn = false;
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership()
    {
        swigCMemOwn = true;
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_change_ownership(this, swigCPtr, true);
    }

    public ISelectedMarkerDataUpdateSignalCallback()
    {
        this(ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.new_ISelectedMarkerDataUpdateSignalCallback(), true);
        // Connecting runs after this(...) so swigCPtr is already set when native code is linked
        // back to this Java object.
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_director_connect(this, swigCPtr, true, true);
    }

    public abstract void OnCallback(MarkerData markerData);
}
