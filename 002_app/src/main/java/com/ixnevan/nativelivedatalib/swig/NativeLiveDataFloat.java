/*
 * Float counterpart of the boolean live-data wrapper. A native callback registered at construction
 * makes each change re-read the float and publish it through setValue. A static map of weak
 * references per native address lets newInstance reuse a still-reachable wrapper, and while
 * observers are active a static list holds the wrapper strongly. Both lookup and deletion
 * synchronize on that map, and delete runs again from finalize.
 */
package com.ixnevan.nativelivedatalib.swig;

import androidx.lifecycle.LiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeLiveDataFloat extends LiveData<Float> {
    /**
     * Strong references for wrappers with active observers, so the weak cache alone cannot let
     * them be collected while observed.
     */
    private static final List<NativeLiveDataFloat> s_keepMeAlive = new ArrayList();
    /**
     * Native address to wrapper; a reference the collector has cleared is treated the same as no
     * entry.
     */
    private static final Map<Long, WeakReference<NativeLiveDataFloat>> s_cache = new HashMap();
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    /**
     * Re-reads the float over JNI each time the native side signals a change, so the LiveData
     * value follows the native one.
     */
    private final VoidSignalCallback m_callback = new VoidSignalCallbackImpl() {
        public void OnCallback() {
            NativeLiveDataFloat nativeLiveDataFloat = NativeLiveDataFloat.this;
            nativeLiveDataFloat.setValue(Float.valueOf(NativeLiveDataFloat.fetchValue(nativeLiveDataFloat)));
        }
    };

    private NativeLiveDataFloat(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Register first, then read, so a change made between the two steps is not lost.
        RegisterNative(this.m_callback);
        setValue(Float.valueOf(GetNativeValue()));
    }

    private float GetNativeValue() {
        return NativeLiveDataSWIGJNI.NativeLiveDataFloat_GetNativeValue(this.swigCPtr, this);
    }

    private void RegisterNative(VoidSignalCallback voidSignalCallback) {
        NativeLiveDataSWIGJNI.NativeLiveDataFloat_RegisterNative(this.swigCPtr, this, VoidSignalCallback.getCPtr(voidSignalCallback), voidSignalCallback);
    }

    public static float fetchValue(NativeLiveDataFloat nativeLiveDataFloat) {
        return nativeLiveDataFloat.GetNativeValue();
    }

    /**
     * A null wrapper maps to address 0.
     */
    public static long getCPtr(NativeLiveDataFloat nativeLiveDataFloat) {
        if (nativeLiveDataFloat == null) {
            return 0;
        }
        return nativeLiveDataFloat.swigCPtr;
    }

    /**
     * Synchronizes on s_cache, as delete does, so lookup and removal for the same address cannot
     * interleave. A cached, still-reachable wrapper is returned as is and the new cMemoryOwn is
     * ignored; otherwise a new wrapper is built, which registers its callback, and only then is it
     * cached.
     */
    public static NativeLiveDataFloat newInstance(long cPtr, boolean cMemoryOwn) {
        synchronized (s_cache) {
            NativeLiveDataFloat nativeLiveDataFloat;
            WeakReference<NativeLiveDataFloat> cachedReference = s_cache.get(cPtr);
            if (cachedReference != null) {
                nativeLiveDataFloat = cachedReference.get();
            } else {
                nativeLiveDataFloat = null;
            }
            if (nativeLiveDataFloat != null) {
                return nativeLiveDataFloat;
            }
            NativeLiveDataFloat nativeLiveDataFloat2 = new NativeLiveDataFloat(cPtr, cMemoryOwn);
            s_cache.put(Long.valueOf(cPtr), new WeakReference<>(nativeLiveDataFloat2));
            return nativeLiveDataFloat2;
        }
    }

    /**
     * Clears this wrapper's cache entry and zeroes the address, freeing native memory only when owned, so
     * later calls do nothing.
     */
    public synchronized void delete() {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            // The cache lock is released before the native free below, so only the ownership
            // decision is made under it.
            synchronized (s_cache) {
                WeakReference<NativeLiveDataFloat> cachedReference = s_cache.get(cPtr);
                NativeLiveDataFloat cached = cachedReference != null ? cachedReference.get() : null;
                if (cached == null || cached == this) {
                    s_cache.remove(Long.valueOf(cPtr));
                } else if (this.swigCMemOwn) {
                    // A newer wrapper for the same address is live; it takes over ownership.
                    this.swigCMemOwn = false;
                    cached.swigCMemOwn = true;
                }
            }
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                NativeLiveDataSWIGJNI.delete_NativeLiveDataFloat(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    /**
     * Runs delete as a last resort; because delete zeroes the address, this does nothing if delete
     * already ran.
     */
    public void finalize() {
        delete();
    }

    /**
     * Added on the first active observer and removed when the last one goes, which keeps the
     * wrapper alive exactly while observed.
     */
    public void onActive() {
        s_keepMeAlive.add(this);
    }

    public void onInactive() {
        s_keepMeAlive.remove(this);
    }
}
