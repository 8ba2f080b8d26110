/*
 * Exposes a native width and height as LiveData of android.util.Size. The native side returns both
 * values packed into one long, and GetNativeValue splits it into a new Size on every read. As with
 * the other wrappers, a callback registered at construction republishes the value on each native
 * signal. newInstance reuses a reachable cached wrapper per address, and observers pin the wrapper
 * through a static list. delete holds the cache lock from the address check through the native
 * free.
 */
package com.ixnevan.nativelivedatalib.swig;

import android.util.Size;

import androidx.lifecycle.LiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeLiveDataSize extends LiveData<Size> {
    /**
     * Strong references held only while LiveData reports active observers.
     */
    private static final List<NativeLiveDataSize> s_keepMeAlive = new ArrayList();
    /**
     * Native address to weakly held wrapper; a cleared reference is handled as a cache miss.
     */
    private static final Map<Long, WeakReference<NativeLiveDataSize>> s_cache = new HashMap();
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    /**
     * Each native signal builds a new Size from the packed value and publishes it.
     */
    private final VoidSignalCallback m_callback = new VoidSignalCallbackImpl() {
        public void OnCallback() {
            NativeLiveDataSize nativeLiveDataSize = NativeLiveDataSize.this;
            nativeLiveDataSize.setValue(NativeLiveDataSize.fetchValue(nativeLiveDataSize));
        }
    };

    private NativeLiveDataSize(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        RegisterNative(this.m_callback);
        // The value is read after registration, so a change signalled during construction is still
        // reflected.
        setValue(GetNativeValue());
    }

    private Size GetNativeValue() {
        // Width is packed into the upper 32 bits, height into the lower 32 bits
        long packedSize = NativeLiveDataSWIGJNI.NativeLiveDataSize_GetNativeValue(this.swigCPtr, this);
        // Example: the packed value 0x0000078000000438 gives width 0x780 = 1920 and height 0x438 =
        // 1080; the mask 4294967295L is 0xFFFFFFFF.
        return new Size((int) (packedSize >> 32), (int) (packedSize & 4294967295L));
    }

    private void RegisterNative(VoidSignalCallback voidSignalCallback) {
        NativeLiveDataSWIGJNI.NativeLiveDataSize_RegisterNative(this.swigCPtr, this, VoidSignalCallback.getCPtr(voidSignalCallback), voidSignalCallback);
    }

    public static Size fetchValue(NativeLiveDataSize nativeLiveDataSize) {
        return nativeLiveDataSize.GetNativeValue();
    }

    /**
     * Returns address 0 for a null wrapper.
     */
    public static long getCPtr(NativeLiveDataSize nativeLiveDataSize) {
        if (nativeLiveDataSize == null) {
            return 0;
        }
        return nativeLiveDataSize.swigCPtr;
    }

    /**
     * Under the s_cache lock, a reachable cached wrapper is returned and cMemoryOwn is ignored;
     * otherwise the new wrapper is constructed (registering and reading the value) before it is
     * cached.
     */
    public static NativeLiveDataSize newInstance(long cPtr, boolean cMemoryOwn) {
        synchronized (s_cache) {
            NativeLiveDataSize nativeLiveDataSize;
            WeakReference<NativeLiveDataSize> cachedReference = s_cache.get(cPtr);
            if (cachedReference != null) {
                nativeLiveDataSize = cachedReference.get();
            } else {
                nativeLiveDataSize = null;
            }
            if (nativeLiveDataSize != null) {
                return nativeLiveDataSize;
            }
            NativeLiveDataSize nativeLiveDataSize2 = new NativeLiveDataSize(cPtr, cMemoryOwn);
            s_cache.put(Long.valueOf(cPtr), new WeakReference<>(nativeLiveDataSize2));
            return nativeLiveDataSize2;
        }
    }

    public synchronized void delete() {
        // The address is read inside the cache lock, so the check, the ownership decision and the
        // native free all happen under one lock.
        synchronized (s_cache) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                WeakReference<NativeLiveDataSize> cachedReference = s_cache.get(cPtr);
                NativeLiveDataSize cached = cachedReference != null ? cachedReference.get() : null;
                if (cached == null || cached == this) {
                    s_cache.remove(Long.valueOf(cPtr));
                } else if (this.swigCMemOwn) {
                    // A newer wrapper for the same address is live; it takes over ownership.
                    this.swigCMemOwn = false;
                    cached.swigCMemOwn = true;
                }
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    NativeLiveDataSWIGJNI.delete_NativeLiveDataSize(this.swigCPtr);
                }
                // A zero address makes later delete calls, including the one from finalize, skip
                // all work.
                this.swigCPtr = 0;
            }
        }
    }

    public void finalize() {
        delete();
    }

    /**
     * LiveData pairs this with onInactive as observers become active and inactive, so the list
     * holds each wrapper at most once per active period.
     */
    public void onActive() {
        s_keepMeAlive.add(this);
    }

    public void onInactive() {
        s_keepMeAlive.remove(this);
    }
}
