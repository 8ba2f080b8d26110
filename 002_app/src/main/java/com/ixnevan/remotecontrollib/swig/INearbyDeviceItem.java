/*
 * Wraps a native nearby-device item pointer and owns it by default, converting its native
 * indicator value into a PresenceStatus2 constant; finalization deletes the native object once if
 * still owned.
 */
package com.ixnevan.remotecontrollib.swig;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;
import app.core.PresenceStatus2;

public final class INearbyDeviceItem {
  public transient long swigCPtr;
  /**
   * Defaults to true, so a wrapper built from a raw pointer deletes that native object when
   * finalized.
   */
  public transient boolean swigCMemOwn = true;

  public INearbyDeviceItem(long cPtr)
  {
    swigCPtr = cPtr;
  }

  public final PresenceStatus2 GetIndicatorType() {
    int ret = INearbyDeviceItemSWIGJNI.INearbyDeviceItem_GetIndicatorType(swigCPtr, this);
    PresenceStatus2 unknown = PresenceStatus2.Unknown;
    PresenceStatus2[] values = PresenceStatus2.class.getEnumConstants();
    // fast path: the native value usually matches the ordinal
    if (ret < values.length && ret >= 0) {
      PresenceStatus2 candidate = values[ret];
      if (candidate.index == ret) {
        return candidate;
      }
    }
    // Falls back to scanning every constant when the direct lookup misses, e.g. a negative ret,
    // one past the array end, or a constant whose index differs from its position.
    for (PresenceStatus2 candidate : values) {
      if (candidate.index == ret) {
        return candidate;
      }
    }
    // An unmatched value goes to the error reporter; if that call returns, the caller gets null.
    ErrorThrower2.report(MessageFormatter.join(ret, PresenceStatus2.class, "No enum ", " with value "));
    return null;
  }

  @Override
  public final synchronized void finalize() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        INearbyDeviceItemSWIGJNI.delete_INearbyDeviceItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
