/*
 * Exposes a native session data value as Android LiveData. The constructor registers this object
 * and its callback with the native side, then wraps the current native value in an owning
 * SessionData and publishes it. Two static collections are shared by all instances: a list of
 * those with active observers, and a registry keyed by native handle. Finalization only drops this
 * object's registry entry.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.MutableLiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import app.core.ResolutionCallback;

public final class NativeLiveDataSessionData extends MutableLiveData {

    /**
     * Instances that currently have active observers, kept in step by onActive and onInactive and
     * shared across every instance.
     */
    public static final ArrayList activeInstances = new ArrayList();
    /**
     * Maps a native handle, boxed as a Long, to a WeakReference of its wrapper; finalize locks the
     * map itself while it edits it.
     */
    public static final HashMap instanceRegistry = new HashMap();

    public transient long nativeHandle;

    public final ResolutionCallback valueCallback = new ResolutionCallback(this, (byte) 2);

    public NativeLiveDataSessionData(long nativeHandle) {
        this.nativeHandle = nativeHandle;
        // Registration happens before the first value is read; the callback's native pointer and
        // the callback object are passed together.
        IViewManagerViewModelSWIGJNI.NativeLiveDataSessionData_RegisterNative(nativeHandle, this, VoidSignalCallback.getCPtr(this.valueCallback), this.valueCallback);
        long handle = IViewManagerViewModelSWIGJNI.NativeLiveDataSessionData_GetNativeValue(this.nativeHandle, this);
        SessionData data = new SessionData();
        // Marked as owned, so the SessionData finalizer deletes this native value.
        data.ownsNative = true;
        data.nativeHandle = handle;

        // LiveData's setValue requires the main thread, so this constructor must run there.
        setValue(data);
    }

    @Override
    public final void finalize()
    {
        synchronized (this)
        {
            if (nativeHandle != 0L)
            {
                // Only the registry entry is dropped, and only while no newer wrapper holds it.
                // Nothing is deleted natively here.
                synchronized (instanceRegistry)
                {
                    WeakReference ref = (WeakReference) instanceRegistry.get(nativeHandle);
                    // Weak references to an object are cleared before it is finalized, so an entry
                    // that points here reads null and is removed, while an entry whose referent is
                    // still alive is kept.
                    if (ref == null || ref.get() == null)
                    {
                        instanceRegistry.remove(nativeHandle);
                    }
                }
                nativeHandle = 0L;
            }
        }
    }

    @Override
    public final void onActive()
    {
        // LiveData calls this when the active observer count goes from zero to one, and calls
        // onInactive when it returns to zero, so these calls come in pairs.
        activeInstances.add(this);
    }

    @Override
    public final void onInactive()
    {
        activeInstances.remove(this);
    }
}
