/*
 * Publishes a native UTF-8 string value as Android LiveData, with one Java wrapper per native
 * pointer kept in a weakly valued cache. newInstance returns a live cached wrapper or builds one.
 * The constructor registers a native change callback and publishes the initial value; each
 * callback rereads the value and republishes it. Wrappers with active observers stay strongly
 * referenced in a static list. delete removes the cache entry and, when this wrapper owns the
 * pointer, frees the native object.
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

public class NativeLiveDataStringUTF8 extends LiveData
{
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  /**
   * Holds wrappers strongly while they have active observers, because s_cache only keeps weak
   * references.
   */
  private static final List<NativeLiveDataStringUTF8> s_keepMeAlive = new ArrayList<NativeLiveDataStringUTF8>();
  private static final Map<Long, WeakReference<NativeLiveDataStringUTF8>> s_cache = new HashMap<>();

  public static long getCPtr(NativeLiveDataStringUTF8 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * When a cached wrapper is still reachable it is returned and cMemoryOwn is ignored; otherwise
   * the new wrapper replaces any cleared entry.
   */
  public static NativeLiveDataStringUTF8 newInstance(long cPtr, boolean cMemoryOwn)
  {
    synchronized (s_cache) {
      WeakReference<NativeLiveDataStringUTF8> refInstance = s_cache.get(cPtr);
      NativeLiveDataStringUTF8 instance = refInstance != null ? refInstance.get() : null;
      if (instance != null) {
        return instance;
      }
      instance = new NativeLiveDataStringUTF8(cPtr, cMemoryOwn);
      s_cache.put(cPtr, new WeakReference<>(instance));
      return instance;
    }
  }

  private NativeLiveDataStringUTF8(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;

    // Registering first ensures that a native change made before GetNativeValue still reaches
    // setValue through the callback.
    RegisterNative(m_callback);

    String value = GetNativeValue();
    setValue(value);
  }

  /**
   * Initialized before the constructor body runs, so RegisterNative never receives null.
   */
  private final VoidSignalCallback m_callback = new VoidSignalCallbackImpl() {
    @Override
    public void OnCallback() {
      String value = GetNativeValue();
      setValue(value);
    }
  };

  private void RegisterNative(VoidSignalCallback callback) {
    NativeLiveDataSWIGJNI.NativeLiveDataStringUTF8_RegisterNative(swigCPtr, this, VoidSignalCallback.getCPtr(callback), callback);
  }

  private String GetNativeValue() {
    return NativeLiveDataSWIGJNI.NativeLiveDataStringUTF8_GetNativeValue(swigCPtr, this);
  }

  /**
   * This wrapper's cache entry is removed first so the pointer cannot be handed out again. If a
   * newer wrapper for the same pointer is cached, ownership passes to it instead. Repeated calls are
   * no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The decision to free is made under the s_cache lock, but the native delete runs after the
      // lock is released, so newInstance is not blocked while the native object is destroyed.
      boolean freeNative = false;
      synchronized (s_cache) {
        WeakReference<NativeLiveDataStringUTF8> refCurrent = s_cache.get(swigCPtr);
        NativeLiveDataStringUTF8 current = refCurrent != null ? refCurrent.get() : null;
        if (current == null || current == this) {
          s_cache.remove(swigCPtr);
          freeNative = swigCMemOwn;
        } else if (swigCMemOwn) {
          current.swigCMemOwn = true;
        }
        // Cleared in every branch, so a repeated delete or a later finalize never frees again,
        // even after ownership has moved to another wrapper.
        swigCMemOwn = false;
      }
      if (freeNative) {
        NativeLiveDataSWIGJNI.delete_NativeLiveDataStringUTF8(swigCPtr);
      }
      // After this, getCPtr returns 0 and the if guard turns further delete calls into no-ops.
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  @Override
  public void onActive() {
    // We want to keep a strong reference as long as active
    s_keepMeAlive.add(this);
  }

  @Override
  public void onInactive() {
    // Removes one occurrence, pairing with the add in onActive.
    s_keepMeAlive.remove(this);
  }

  /**
   * Reads the native value directly instead of the stored LiveData value; a null instance throws.
   */
  public static String readNativeValue(NativeLiveDataStringUTF8 instance) {
    return instance.GetNativeValue();
  }

}
