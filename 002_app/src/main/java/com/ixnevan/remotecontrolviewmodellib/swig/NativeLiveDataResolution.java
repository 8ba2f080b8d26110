/*
 * The same LiveData bridge as the list variant, but for a single Resolution. The callback is built
 * with byte tag 1 instead of 0, and the first value is wrapped with true as its second argument.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import androidx.lifecycle.MutableLiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import app.core.ResolutionCallback;

public final class NativeLiveDataResolution extends MutableLiveData<Resolution> {
    public static final ArrayList activeInstances = new ArrayList<>();
    public static final HashMap liveInstancesByPointer = new HashMap<>();
    /**
     * Held in a final field, so the callback stays reachable while this wrapper lives.
     */
    public final ResolutionCallback callback;
    public transient long nativePointer;

    public NativeLiveDataResolution(long nativePointer) {
        super();
        this.callback = new ResolutionCallback(this, (byte) 1);
        this.nativePointer = nativePointer;
        long callbackPtr = VoidSignalCallback.getCPtr(this.callback);
        ResolutionCallback resolutionCallback = this.callback;
        IChangeResolutionViewModelSWIGJNI.NativeLiveDataResolution_RegisterNative(nativePointer, this, callbackPtr, resolutionCallback);
        // The initial value is read only after RegisterNative. Because of setValue, this must run
        // on the main thread.
        setValue(new Resolution(IChangeResolutionViewModelSWIGJNI.NativeLiveDataResolution_GetNativeValue(this.nativePointer, this), true));
    }

    @Override
    public final void finalize() {
        synchronized (this) {
            long pointer = this.nativePointer;
            if (pointer != 0) {
                // Removes only the map entry for this address. Nothing native is freed here.
                // An entry whose wrapper is still reachable belongs to a newer wrapper and stays.
                synchronized (liveInstancesByPointer) {
                    WeakReference ref = (WeakReference) liveInstancesByPointer.get(Long.valueOf(pointer));
                    if (ref == null || ref.get() == null) {
                        liveInstancesByPointer.remove(Long.valueOf(pointer));
                    }
                }
                // Zeroing the address makes any later finalize on this wrapper skip the map
                // cleanup.
                this.nativePointer = 0L;
            }
        }
    }

    @Override
    public final void onActive() {
        // While observers are active, the static list holds a strong reference, which keeps the
        // wrapper from being finalized.
        activeInstances.add(this);
    }

    @Override
    public final void onInactive() {
        activeInstances.remove(this);
    }
}
