/*
 * Publishes a native string value as Android LiveData, with one Java wrapper per native pointer.
 * newInstance reuses a live wrapper from a weakly valued cache or builds a new one. The
 * constructor registers a native change callback and publishes the first value; each callback
 * rereads the native value and passes it to setValue. While observers are active the wrapper is
 * also held in a static list. delete drops the cache entry and frees the native object when this
 * wrapper owns it.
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

public class NativeLiveDataString extends LiveData
{
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  /**
   * Strong references to wrappers that have active observers; the weak cache alone would let the
   * garbage collector reclaim a wrapper that is still being observed.
   */
  private static final List<NativeLiveDataString> s_keepMeAlive = new ArrayList<NativeLiveDataString>();
  /**
   * Maps each native pointer to its wrapper; weak values let unobserved wrappers be collected and
   * finalized. All access synchronizes on this map.
   */
  private static final Map<Long, WeakReference<NativeLiveDataString>> s_cache = new HashMap<>();

  public static long getCPtr(NativeLiveDataString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A reachable cached wrapper is returned as is and cMemoryOwn is ignored; a cleared
   * WeakReference is simply overwritten by the new entry.
   */
  public static NativeLiveDataString newInstance(long cPtr, boolean cMemoryOwn)
  {
    synchronized (s_cache) {
      WeakReference<NativeLiveDataString> refInstance = s_cache.get(cPtr);
      NativeLiveDataString instance = refInstance != null ? refInstance.get() : null;
      if (instance != null) {
        return instance;
      }
      instance = new NativeLiveDataString(cPtr, cMemoryOwn);
      s_cache.put(cPtr, new WeakReference<>(instance));
      return instance;
    }
  }

  private NativeLiveDataString(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;

    // Registering before the first read means a change that lands between the two steps is still
    // delivered through the callback rather than lost.
    RegisterNative(m_callback);

    String value = GetNativeValue();
    setValue(value);
  }

  /**
   * Field initializers run before the constructor body, so m_callback is already set when the
   * constructor passes it to RegisterNative.
   */
  private final VoidSignalCallback m_callback = new VoidSignalCallbackImpl() {
    @Override
    public void OnCallback() {
      String value = GetNativeValue();
      setValue(value);
    }
  };

  private void RegisterNative(VoidSignalCallback callback) {
    NativeLiveDataSWIGJNI.NativeLiveDataString_RegisterNative(swigCPtr, this, VoidSignalCallback.getCPtr(callback), callback);
  }

  private String GetNativeValue() {
    return NativeLiveDataSWIGJNI.NativeLiveDataString_GetNativeValue(swigCPtr, this);
  }

  /**
   * The whole body holds the s_cache lock, so newInstance cannot hand out this pointer between the
   * cache removal and the native delete; a second call does nothing because swigCPtr is 0.
   */
  public synchronized void delete() {
    synchronized (s_cache) {
      if (swigCPtr != 0) {
        WeakReference<NativeLiveDataString> ref = s_cache.get(swigCPtr);
        NativeLiveDataString current = ref != null ? ref.get() : null;
        if (current == null || current == this) {
          s_cache.remove(swigCPtr);
        } else if (swigCMemOwn) {
          // A newer wrapper for the same pointer is still in use; it takes over ownership.
          current.swigCMemOwn = true;
          swigCMemOwn = false;
        }
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeLiveDataSWIGJNI.delete_NativeLiveDataString(swigCPtr);
        }
        swigCPtr = 0;
      }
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
    // ArrayList.remove(Object) drops one matching element, so each onActive add is balanced by one
    // removal here.
    s_keepMeAlive.remove(this);
  }

  /**
   * Reads the native value directly and bypasses the value LiveData last stored; instance must not
   * be null.
   */
  public static String readNativeValue(NativeLiveDataString instance) {
    return instance.GetNativeValue();
  }

}
