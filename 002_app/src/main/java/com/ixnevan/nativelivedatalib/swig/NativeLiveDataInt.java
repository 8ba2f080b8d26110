/*
 * Integer counterpart of the live-data wrappers: a native object at a given address supplies the
 * int, and a callback registered at construction republishes it with setValue on each signalled
 * change. newInstance hands back the cached wrapper for an address while it is reachable, using
 * weak references so unobserved wrappers can be collected. A static list pins wrappers while they
 * have active observers. delete, also reached from finalize, settles ownership against the cache,
 * frees owned native memory and zeroes the address.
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

public class NativeLiveDataInt extends LiveData<Integer> {
    /**
     * Pins wrappers in use by active observers, which the weak cache alone would not do.
     */
    private static final List<NativeLiveDataInt> s_keepMeAlive = new ArrayList();
    /**
     * Weak values mean an entry can outlive its wrapper; such a cleared entry is treated as
     * absent.
     */
    private static final Map<Long, WeakReference<NativeLiveDataInt>> s_cache = new HashMap();
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    /**
     * Publishes the freshly read native int whenever the native side signals.
     */
    private final VoidSignalCallback m_callback = new VoidSignalCallbackImpl() {
        public void OnCallback() {
            NativeLiveDataInt nativeLiveDataInt = NativeLiveDataInt.this;
            nativeLiveDataInt.setValue(Integer.valueOf(NativeLiveDataInt.fetchValue(nativeLiveDataInt)));
        }
    };

    private NativeLiveDataInt(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        RegisterNative(this.m_callback);
        // The value is read after registration, so the wrapper starts with the current native int
        // and misses no change made meanwhile.
        setValue(Integer.valueOf(GetNativeValue()));
    }

    private int GetNativeValue() {
        return NativeLiveDataSWIGJNI.NativeLiveDataInt_GetNativeValue(this.swigCPtr, this);
    }

    private void RegisterNative(VoidSignalCallback voidSignalCallback) {
        NativeLiveDataSWIGJNI.NativeLiveDataInt_RegisterNative(this.swigCPtr, this, VoidSignalCallback.getCPtr(voidSignalCallback), voidSignalCallback);
    }

    public static int fetchValue(NativeLiveDataInt nativeLiveDataInt) {
        return nativeLiveDataInt.GetNativeValue();
    }

    /**
     * Null gives address 0.
     */
    public static long getCPtr(NativeLiveDataInt nativeLiveDataInt) {
        if (nativeLiveDataInt == null) {
            return 0;
        }
        return nativeLiveDataInt.swigCPtr;
    }

    /**
     * Lookup and insertion happen under the s_cache lock, which delete also takes. A reachable
     * cached wrapper wins even if the caller passes a different ownership flag; for example, a
     * second newInstance(p, true) after newInstance(p, false) returns the non-owning wrapper.
     */
    public static NativeLiveDataInt newInstance(long cPtr, boolean cMemoryOwn) {
        NativeLiveDataInt nativeLiveDataInt;
        synchronized (s_cache) {
            WeakReference<NativeLiveDataInt> cachedReference = s_cache.get(cPtr);
            if (cachedReference != null) {
                nativeLiveDataInt = cachedReference.get();
            } else {
                nativeLiveDataInt = null;
            }
            if (nativeLiveDataInt != null) {
                return nativeLiveDataInt;
            }
            NativeLiveDataInt nativeLiveDataInt2 = new NativeLiveDataInt(cPtr, cMemoryOwn);
            s_cache.put(Long.valueOf(cPtr), new WeakReference<>(nativeLiveDataInt2));
            return nativeLiveDataInt2;
        }
    }

    /**
     * If the cache points to this wrapper or to nothing, the entry is removed; if it points to a
     * different live wrapper, the entry stays and only ownership moves. The native free happens
     * outside the cache lock, and zeroing the address makes every later call a no-op.
     */
    public synchronized void delete() {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            synchronized (s_cache) {
                WeakReference<NativeLiveDataInt> cachedReference = s_cache.get(cPtr);
                NativeLiveDataInt cached = cachedReference != null ? cachedReference.get() : null;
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
                NativeLiveDataSWIGJNI.delete_NativeLiveDataInt(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    /**
     * Safe to reach after an explicit delete, since the zeroed address skips all work.
     */
    public void finalize() {
        delete();
    }

    /**
     * Paired with onInactive by LiveData as the active observer count crosses between 0 and 1.
     */
    public void onActive() {
        s_keepMeAlive.add(this);
    }

    public void onInactive() {
        s_keepMeAlive.remove(this);
    }
}
