/*
 * Maps app kinds to the integer codes used across the native boundary. Each constant stores its
 * code, swigValue() reads it and swigToEnum turns a code back into a constant. First and Last copy
 * the codes of TeamViewer and LifeAR, so the static SwigNext counter holds 5 once loading ends.
 */
package com.ixnevan.fcm.swig;

public enum AppType {
  TeamViewer(0),
  Blizz(1),
  MobileHost(2),
  Pilot(3),
  LifeAR(4),
  First(TeamViewer),
  Last(LifeAR);

  public final int swigValue() {
    return swigValue;
  }

  public static AppType swigToEnum(int swigValue) {
    AppType[] swigValues = AppType.class.getEnumConstants();
    // Shared codes resolve to the earlier constant: code 4 hits index 4, which is LifeAR, so Last
    // is never returned.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AppType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AppType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AppType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AppType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AppType(AppType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
