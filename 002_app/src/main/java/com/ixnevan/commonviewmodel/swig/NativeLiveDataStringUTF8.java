/*
 * Follows the same wrapper pattern as the plain string LiveData, bound to the StringUTF8 entry
 * points of the JNI bridge. The constructor registers m_callback and seeds the value, and each
 * native signal publishes a freshly read string.
 */
package com.ixnevan.commonviewmodel.swig;

import androidx.lifecycle.LiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import java.util.ArrayList;
import java.util.List;

public class NativeLiveDataStringUTF8 extends LiveData<String> {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private final static List<NativeLiveDataStringUTF8> s_keepMeAlive = new ArrayList<>();

  public NativeLiveDataStringUTF8(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    RegisterNative(m_callback);
    setValue(GetNativeValue());
  }

  private final VoidSignalCallback m_callback = new VoidSignalCallbackImpl() {
      @Override
      public void OnCallback() {
        setValue(GetNativeValue());
      }
  };

  private String GetNativeValue() {return NativeLiveDataSWIGJNI.NativeLiveDataStringUTF8_GetNativeValue(swigCPtr, this);}
  private void RegisterNative(VoidSignalCallback callback) {
    NativeLiveDataSWIGJNI.NativeLiveDataStringUTF8_RegisterNative(swigCPtr, this, VoidSignalCallback.getCPtr(callback), callback);
  }

  public static long getCPtr(NativeLiveDataStringUTF8 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeLiveDataSWIGJNI.delete_NativeLiveDataStringUTF8(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  @Override
  public void onActive() {
    // Adding here and removing in onInactive keeps a strong static reference only while observers
    // are attached, so this object and m_callback stay reachable while in use.
    s_keepMeAlive.add(this);
    super.onActive();
  }

  @Override
  public void onInactive() {
    s_keepMeAlive.remove(this);
    super.onInactive();
  }

}
