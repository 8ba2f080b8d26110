/*
 * Gives each notification service kind an integer code. First and Last are aliases holding the
 * codes of APNS (1) and WNS (6), marking the ends of the real services. swigValue() returns the
 * stored code and swigToEnum converts a code back.
 */
package com.ixnevan.fcm.swig;

public enum NotificationServiceType {
  Undefined(0),
  APNS(1),
  GCM(2),
  MPNS(3),
  ADM(4),
  BCP(5),
  WNS(6),
  First(APNS),
  Last(WNS);

  public final int swigValue() {
    return swigValue;
  }

  public static NotificationServiceType swigToEnum(int swigValue) {
    NotificationServiceType[] swigValues = NotificationServiceType.class.getEnumConstants();
    // Aliases never come back from here: code 1 finds APNS at index 1 and returns it before the
    // scan, and Last sits at index 8 with code 6, so the scan meets WNS first.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (NotificationServiceType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + NotificationServiceType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private NotificationServiceType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NotificationServiceType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NotificationServiceType(NotificationServiceType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
