/*
 * Exposes a native observable list of resolutions as Android LiveData. The constructor registers a
 * callback with the native side, then loads the current list as the first value. Static structures
 * track the wrappers: activeInstances holds those with active observers, and
 * liveInstancesByPointer maps native addresses to weak references that finalize prunes.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import androidx.lifecycle.MutableLiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import app.core.ResolutionCallback;

public final class NativeLiveDataListOfResolutions extends MutableLiveData<ListOfResolutions> {
    public static final ArrayList activeInstances = new ArrayList<>();
    public static final HashMap liveInstancesByPointer = new HashMap<>();
    /**
     * Held in a final field, so the callback object stays reachable for as long as this wrapper
     * is.
     */
    public final ResolutionCallback callback;
    public transient long nativePointer;

    public NativeLiveDataListOfResolutions(long nativePointer) {
        super();
        this.callback = new ResolutionCallback(this, (byte) 0);
        this.nativePointer = nativePointer;
        long callbackPtr = VoidSignalCallback.getCPtr(this.callback);
        ResolutionCallback resolutionCallback = this.callback;
        // Registering before the first read means a change that lands between the two steps still
        // reaches the callback.
        IChangeResolutionViewModelSWIGJNI.NativeLiveDataListOfResolutions_RegisterNative(nativePointer, this, callbackPtr, resolutionCallback);
        // setValue must run on the main thread, so this constructor must too. The new list wrapper
        // owns the returned address through its default ownsNative value.
        setValue(new ListOfResolutions(IChangeResolutionViewModelSWIGJNI.NativeLiveDataListOfResolutions_GetNativeValue(this.nativePointer, this)));
    }

    @Override
    public final void finalize() {
        synchronized (this) {
            long pointer = this.nativePointer;
            if (pointer != 0) {
                // No native delete here, because this wrapper has no ownership flag. Only the map
                // entry keyed by the address is dropped.
                // An entry whose wrapper is still reachable belongs to a newer wrapper and stays.
                synchronized (liveInstancesByPointer) {
                    WeakReference ref = (WeakReference) liveInstancesByPointer.get(Long.valueOf(pointer));
                    if (ref == null || ref.get() == null) {
                        liveInstancesByPointer.remove(Long.valueOf(pointer));
                    }
                }
                this.nativePointer = 0L;
            }
        }
    }

    @Override
    public final void onActive() {
        // A static strong reference is held while observers are active, so this wrapper cannot be
        // finalized until onInactive removes it.
        activeInstances.add(this);
    }

    @Override
    public final void onInactive() {
        activeInstances.remove(this);
    }
}
