/*
 * Base class for a native signal that reports a toolbar button's id and state to Java: a subclass
 * implements OnCallback, and the no-argument constructor creates the native director and connects
 * it. The wrapper keeps its own pointer in swigCPtr and hands the pointer from SWIGUpcast to
 * SignalCallbackBase. PerformCallback logs any failure and rethrows it, and the delete, ownership
 * and disconnect methods decide which side frees the native object.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

import app.core.ExceptionLogger;

public abstract class IToolbarClientButtonStateSignalCallback extends SignalCallbackBase
{

    public transient long swigCPtr;
    private static final String TAG = "IToolbarClientButtonStateSignalCallback";

    public IToolbarClientButtonStateSignalCallback(long cPtr, boolean cMemoryOwn)
    {
        // The base class gets the upcast pointer; swigCPtr keeps this class's own pointer for
        // delete and ownership changes.
        super(IToolbarClientButtonStateSignalCallbackSWIGJNI.IToolbarClientButtonStateSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(IToolbarClientButtonStateSignalCallback obj)
    {
        // A null callback gives 0 as its pointer.
        return obj != null ? obj.swigCPtr : 0L;
    }

    public void PerformCallback(ButtonId id, final ButtonState state)
    {
        try
        {
            OnCallback(id, state);
        }
        catch(final Throwable e)
        {
            ExceptionLogger.d(TAG, e);
            // The rethrow compiles without a throws clause because OnCallback declares no checked
            // exceptions, so e can only be unchecked.
            throw e;
        }
    }

    @Override
    public synchronized void delete()
    {
        // Frees the native object only when owned, zeroes the pointer so repeated calls do
        // nothing, then lets the base class release its part.
        if(swigCPtr != 0L)
        {
            if(swigCMemOwn)
            {
                swigCMemOwn = false;
                IToolbarClientButtonStateSignalCallbackSWIGJNI.delete_IToolbarClientButtonStateSignalCallback(swigCPtr);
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
        // Clearing ownership first makes delete() drop the references without freeing the native
        // object.
        swigCMemOwn = false;
        delete();
    }

    /**
     * swigReleaseOwnership and swigTakeOwnership change the Java flag and tell native code which
     * side now owns the object.
     */
    public void swigReleaseOwnership()
    {
        swigCMemOwn = false;
        IToolbarClientButtonStateSignalCallbackSWIGJNI.IToolbarClientButtonStateSignalCallback_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership()
    {
        swigCMemOwn = true;
        IToolbarClientButtonStateSignalCallbackSWIGJNI.IToolbarClientButtonStateSignalCallback_change_ownership(this, swigCPtr, true);
    }

    public IToolbarClientButtonStateSignalCallback()
    {
        this(IToolbarClientButtonStateSignalCallbackSWIGJNI.new_IToolbarClientButtonStateSignalCallback(), true);
        // Connecting runs after this(...) so swigCPtr is already set when native code is linked to
        // this Java object.
        IToolbarClientButtonStateSignalCallbackSWIGJNI.IToolbarClientButtonStateSignalCallback_director_connect(this, swigCPtr, true, true);
    }

    public abstract void OnCallback(ButtonId id, ButtonState state);
}
