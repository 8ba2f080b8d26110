/*
 * Toolbar button identifiers whose integer values are assigned in declaration order and exchanged
 * with native code.
 */
package com.ixnevan.pilot.viewer.swig.callbacks;

public enum ButtonId {
  /**
   * None of these gives an explicit value, so the no-argument constructor numbers them from
   * SwigNext: CloseSession is 0 and RecordScreen is 6.
   */
  CloseSession,
  Settings,
  RemoveLastMarker,
  ClearAllMarkers,
  AddTextToMarker,
  VideoStream,
  RecordScreen;

  public final int swigValue() {
    return swigValue;
  }

  public static ButtonId swigToEnum(int swigValue) {
    ButtonId[] swigValues = ButtonId.class.getEnumConstants();
    // Since each value equals its position, the index check returns the constant directly; for
    // example 2 gives RemoveLastMarker, while 7 falls through the scan and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ButtonId swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ButtonId.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ButtonId() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ButtonId(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ButtonId(ButtonId swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  public final int swigValue;

  public static class SwigNext {
    public static int next = 0;
  }
}
