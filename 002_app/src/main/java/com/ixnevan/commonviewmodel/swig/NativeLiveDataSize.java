/*
 * Turns a native width and height into android.util.Size LiveData, rereading both from one packed
 * long each time the native callback fires. Registration, seeding in the constructor, the static
 * keep-alive list between onActive and onInactive, and delete on finalize follow the same pattern
 * as the other native LiveData wrappers.
 */
package com.ixnevan.commonviewmodel.swig;

import androidx.lifecycle.LiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import java.util.ArrayList;
import java.util.List;

public class NativeLiveDataSize extends LiveData<android.util.Size> {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private final static List<NativeLiveDataSize> s_keepMeAlive = new ArrayList<>();

  public NativeLiveDataSize(long cPtr, boolean cMemoryOwn) {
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

  // The native side packs width into the upper and height into the lower 32 bits
  private android.util.Size GetNativeValue() {
    long packedSize = NativeLiveDataSWIGJNI.NativeLiveDataSize_GetNativeValue(swigCPtr, this);
    // For example, a packed value of 0x0000012C000000C8 shifts down to 300 for the width and casts
    // to 200 for the height; the int cast keeps only the low 32 bits.
    return new android.util.Size((int)(packedSize >> 32), (int)(packedSize & 0xFFFFFFFF));
  }
  private void RegisterNative(VoidSignalCallback callback) {
    NativeLiveDataSWIGJNI.NativeLiveDataSize_RegisterNative(swigCPtr, this, VoidSignalCallback.getCPtr(callback), callback);
  }

  public static long getCPtr(NativeLiveDataSize obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeLiveDataSWIGJNI.delete_NativeLiveDataSize(swigCPtr);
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
    s_keepMeAlive.add(this);
    super.onActive();
  }

  @Override
  public void onInactive() {
    s_keepMeAlive.remove(this);
    super.onInactive();
  }

}
