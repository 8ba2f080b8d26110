/*
 * Names where an installed APK came from and maps each constant to the integer that native code
 * uses for it, in both directions through swigValue and swigToEnum. Constants here use the
 * no-argument constructor, which reads the counter in SwigNext and advances it by one, so Unknown
 * gets 0 and WebsiteStore gets 6.
 */
package com.ixnevan.appupdatelib.swig.statistics;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum ApkInstallationSource {
  Unknown,
  PlayStore,
  HuaweiStore,
  XiaomiStore,
  OppoStore,
  VivoStore,
  WebsiteStore;

  public final int swigValue() {
    return swigValue;
  }

  public static ApkInstallationSource swigToEnum(int swigValue) {
    ApkInstallationSource[] swigValues = ApkInstallationSource.class.getEnumConstants();
    // This shortcut works when values match ordinal positions, as they do here: swigToEnum(2)
    // indexes HuaweiStore, whose value 2 matches. Values that are out of range or do not match
    // fall through to the linear search.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ApkInstallationSource swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    ErrorThrower2.throwIllegalArgument(MessageFormatter.format(swigValue, ApkInstallationSource.class, "No enum ", " with value "));
    return null;
  }

  @SuppressWarnings("unused")
  private ApkInstallationSource() {
    this.swigValue = SwigNext.getNext();
    SwigNext.setNext(this.swigValue+1);
  }

  @SuppressWarnings("unused")
  private ApkInstallationSource(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.setNext(swigValue+1);
  }

  @SuppressWarnings("unused")
  private ApkInstallationSource(ApkInstallationSource swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.setNext(this.swigValue+1);
  }

  private final int swigValue;

  public static class SwigNext {

    private static int next = 0;

    private SwigNext() {
    }

    public static int getNext() {
      return next;
    }

    public static void setNext(int next) {
      SwigNext.next = next;
    }
  }
}
