/*
 * Participant colors with fixed integer values for exchange with native code, converted both ways
 * through swigValue and swigToEnum.
 */
package com.ixnevan.pilot.toolbar.swig.callbacks;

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

  /**
   * Constants are declared in value order 0 to 8, so the index lookup usually hits: swigToEnum(4)
   * returns Red directly, while 9 fails the range check, matches nothing in the scan and throws.
   */
  public static ParticipantColor swigToEnum(int swigValue) {
    ParticipantColor[] swigValues = ParticipantColor.class.getEnumConstants();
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
    // Moves the counter past this value so that a later constant without an explicit value would
    // continue from here.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ParticipantColor(ParticipantColor swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  public final int swigValue;

  public static class SwigNext {
    public static int next = 0;
  }
}
