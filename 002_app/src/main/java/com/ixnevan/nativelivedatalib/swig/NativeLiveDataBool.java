/*
 * Exposes a native boolean as LiveData. When a wrapper is built it registers a callback with the
 * native object, and each callback re-reads the value over JNI and publishes it with setValue.
 * newInstance reuses the wrapper cached for an address while it is still reachable, and a static
 * list holds wrappers strongly while they have active observers. delete, which finalize also runs,
 * updates the cache, frees native memory when this wrapper owns it, and zeroes the address.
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

public class NativeLiveDataBool extends LiveData<Boolean> {
    /**
     * Keeps wrappers that have active observers strongly reachable, even when the weak cache is
     * the only other reference to them.
     */
    private static final List<NativeLiveDataBool> s_keepMeAlive = new ArrayList();
    /**
     * Maps a native address to its wrapper; weak values let unused wrappers be collected, and a
     * cleared reference counts as a miss.
     */
    private static final Map<Long, WeakReference<NativeLiveDataBool>> s_cache = new HashMap();
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    /**
     * Kept in a final field so the callback object stays reachable for as long as the wrapper
     * does.
     */
    private final VoidSignalCallback m_callback = new VoidSignalCallbackImpl() {
        public void OnCallback() {
            NativeLiveDataBool nativeLiveDataBool = NativeLiveDataBool.this;
            nativeLiveDataBool.setValue(Boolean.valueOf(NativeLiveDataBool.fetchValue(nativeLiveDataBool)));
        }
    };

    private NativeLiveDataBool(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Registering before the first read means a change signalled in between still triggers a
        // fresh read, so the initial value cannot go stale.
        RegisterNative(this.m_callback);
        setValue(Boolean.valueOf(GetNativeValue()));
    }

    private boolean GetNativeValue() {
        return NativeLiveDataSWIGJNI.NativeLiveDataBool_GetNativeValue(this.swigCPtr, this);
    }

    private void RegisterNative(VoidSignalCallback voidSignalCallback) {
        NativeLiveDataSWIGJNI.NativeLiveDataBool_RegisterNative(this.swigCPtr, this, VoidSignalCallback.getCPtr(voidSignalCallback), voidSignalCallback);
    }

    public static boolean fetchValue(NativeLiveDataBool nativeLiveDataBool) {
        return nativeLiveDataBool.GetNativeValue();
    }

    /**
     * Returns 0 for null, so a missing wrapper reaches native code as a null address.
     */
    public static long getCPtr(NativeLiveDataBool nativeLiveDataBool) {
        if (nativeLiveDataBool == null) {
            return 0;
        }
        return nativeLiveDataBool.swigCPtr;
    }

    /**
     * Holds the class lock, the same lock delete takes around its cache update. If a reachable
     * wrapper exists for cPtr it is returned unchanged and cMemoryOwn is ignored; for example,
     * newInstance(p, true) followed by newInstance(p, false) gives the same object, which still
     * owns the memory.
     */
    public static synchronized NativeLiveDataBool newInstance(long cPtr, boolean cMemoryOwn) {
        NativeLiveDataBool nativeLiveDataBool;
        WeakReference<NativeLiveDataBool> cachedReference = s_cache.get(cPtr);
        if (cachedReference != null) {
            nativeLiveDataBool = cachedReference.get();
        } else {
            nativeLiveDataBool = null;
        }
        if (nativeLiveDataBool != null) {
            return nativeLiveDataBool;
        }
        NativeLiveDataBool nativeLiveDataBool2 = new NativeLiveDataBool(cPtr, cMemoryOwn);
        s_cache.put(Long.valueOf(cPtr), new WeakReference<>(nativeLiveDataBool2));
        return nativeLiveDataBool2;
    }

    /**
     * Only the wrapper found in the cache, or a wrapper whose entry is gone, removes the entry.
     * Zeroing swigCPtr at the end turns repeat calls, such as finalize after an explicit delete,
     * into no-ops.
     */
    public synchronized void delete() {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            synchronized (NativeLiveDataBool.class) {
                WeakReference<NativeLiveDataBool> cachedReference = s_cache.get(cPtr);
                NativeLiveDataBool cached = cachedReference != null ? cachedReference.get() : null;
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
                NativeLiveDataSWIGJNI.delete_NativeLiveDataBool(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    public void finalize() {
        delete();
    }

    /**
     * LiveData calls onActive when the active observer count goes from 0 to 1 and onInactive when
     * it drops back to 0, so each active period adds and removes this wrapper once.
     */
    public void onActive() {
        s_keepMeAlive.add(this);
    }

    public void onInactive() {
        s_keepMeAlive.remove(this);
    }
}
