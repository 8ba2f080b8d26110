/*
 * Maps participant colors to the integer codes passed to native code; swigValue gives a constant's
 * code and swigToEnum turns a code back into a constant.
 */
package com.ixnevan.pilottoolbarlib.swig.callbacks;

public enum ParticipantColor {
  Undefined(0),
  PilotServer(1),
  PilotClient(2),
  Blue(3),
  Red(4),
  Purple(5),
  Orange(6),
  Green(7),
  Turquoise(8);

  public final int swigValue() {
    return swigValue;
  }

  public static ParticipantColor swigToEnum(int swigValue) {
    ParticipantColor[] swigValues = ParticipantColor.class.getEnumConstants();
    // Fast path: codes 0 to 8 match declaration order, so code 4 indexes straight to Red;
    // otherwise the loop scans every constant, and an unknown code such as 9 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ParticipantColor swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ParticipantColor.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ParticipantColor() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ParticipantColor(int swigValue) {
    this.swigValue = swigValue;
    // Each explicit code sets the shared counter to code plus one, so a constant added with the
    // no-argument constructor after Turquoise(8) would get 9.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ParticipantColor(ParticipantColor swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}

    public static int getNext() {
      return next;
    }

    public static void setNext(int next) {
      SwigNext.next = next;
    }
  }
}
