/*
 * Wraps a native banner model: getBannerState maps the native int onto a BannerState constant,
 * RegisterForChanges hands a callback to native code, and release frees the native object at most
 * once, also from finalize.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import app.core.BannerState;
import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public final class IBannerViewModel {
  public transient long nativePtr;
  public transient boolean swigCMemOwn;

  public final BannerState getBannerState() {
    final int swigValue = IBannerViewModelSWIGJNI.IBannerViewModel_GetBannerState(nativePtr, this);
    // getEnumConstants returns constants in declaration order, which the index lookup relies on;
    // for example, input 2 returns values[2] directly when that constant's m_nativeValue is 2.
    final BannerState[] values = BannerState.class.getEnumConstants();
    // Fast path: the native value usually equals the constant's index
    if (swigValue < values.length && swigValue >= 0 && values[swigValue].m_nativeValue == swigValue) {
      return values[swigValue];
    }
    // Linear fallback for constants whose native value differs from their index; for example, with
    // native values 0, 1 and 5, input 5 is past the array end and is found here.
    for (final BannerState value : values) {
      if (value.m_nativeValue == swigValue) {
        return value;
      }
    }
    ErrorThrower2.raise(MessageFormatter.format(swigValue, BannerState.class, "No enum ", " with value "));
    // Reached only if raise returns, in which case the caller gets null.
    return null;
  }

  public final synchronized void release() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IBannerViewModelSWIGJNI.delete_IBannerViewModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    release();
  }

  /**
   * The callback fires whenever the banner state changes.
   */
  public final void RegisterForChanges(VoidSignalCallback callback) {
    IBannerViewModelSWIGJNI.IBannerViewModel_RegisterForChanges(nativePtr, this, VoidSignalCallback.getCPtr(callback), callback);
  }
}
