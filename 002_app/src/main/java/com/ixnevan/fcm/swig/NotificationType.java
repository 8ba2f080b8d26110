/*
 * Gives the Java side the integer codes of the native notification types, with value 7 skipped
 * between MonitoringAlert and TrustedDeviceAuthentication. swigValue() yields the code to pass to
 * native calls, and swigToEnum turns a code from native code back into a constant.
 */
package com.ixnevan.fcm.swig;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum NotificationType {
  Undefined(0),
  ChatMessageV1(1),
  MeetingInvitationV1(2),
  MobileWakeV1(3),
  WakeUpCall(4),
  DeviceConnectionAuthentication(5),
  MonitoringAlert(6),
  TrustedDeviceAuthentication(8),
  ConditionalAccessConnectionAuthentication(9),
  RemoveConditionalAccessConnectionAuthentication(10),
  DeleteAccountTFARegistrationData(11),
  AccountTFA(12);

  public final int swigValue() {
    return swigValue;
  }

  public static NotificationType swigToEnum(int swigValue) {
    NotificationType[] swigValues = NotificationType.class.getEnumConstants();
    // Fast path when a constant's index equals its code, which holds for codes 0 to 6. For 8,
    // index 8 holds ConditionalAccessConnectionAuthentication (code 9), so the loop below finds
    // TrustedDeviceAuthentication.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (NotificationType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached for codes with no constant, such as 7 or -1; the null return is hit only if
    // ErrorThrower2 returns instead of throwing.
    ErrorThrower2.throwIllegalArgument(MessageFormatter.format(swigValue, NotificationType.class, "No enum ", " with value "));
    return null;
  }

  @SuppressWarnings("unused")
  private NotificationType() {
    this.swigValue = SwigNext.getNext();
    SwigNext.setNext(swigValue+1);
  }

  @SuppressWarnings("unused")
  private NotificationType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.setNext(swigValue+1);
  }

  @SuppressWarnings("unused")
  private NotificationType(NotificationType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.setNext(swigValue+1);
  }

  private final int swigValue;

  /**
   * Each constructor stores its code plus one here, so a constant declared without a code would
   * take the next number after the one before it.
   */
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
