/*
 * Wraps a native remote-screen keyboard view model pointer with owned release, and turns the
 * native remote operating system value into a ShortcutType constant by matching swigValue.
 */
package com.ixnevan.remotecontrollib.swig;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;
import app.core.ShortcutType;

public final class IRemoteScreenKeyboardViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IRemoteScreenKeyboardViewModelSWIGJNI.delete_IRemoteScreenKeyboardViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  @SuppressWarnings({"deprecation", "removal"})
  public final void finalize() {
    release();
  }

  public final ShortcutType GetRemoteOperatingSystem() {
    int ret = IRemoteScreenKeyboardViewModelSWIGJNI.IRemoteScreenKeyboardViewModel_GetRemoteOperatingSystem(swigCPtr, this);
    ShortcutType unknown = ShortcutType.Unknown;
    ShortcutType[] values = ShortcutType.class.getEnumConstants();
    // fast path: the native value usually matches the ordinal
    if (ret < values.length && ret >= 0) {
      ShortcutType candidate = values[ret];
      if (candidate.swigValue == ret) {
        return candidate;
      }
    }
    // Otherwise every constant is scanned, covering negative values, values past the array end and
    // gaps in numbering.
    for (ShortcutType candidate : values) {
      if (candidate.swigValue == ret) {
        return candidate;
      }
    }
    // With no match the value goes to the error reporter, and null is returned if that call
    // returns.
    ErrorThrower2.report(MessageFormatter.join(ret, ShortcutType.class, "No enum ", " with value "));
    return null;
  }

}
