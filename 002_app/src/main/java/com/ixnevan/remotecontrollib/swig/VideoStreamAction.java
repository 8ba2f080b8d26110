/*
 * Maps native integer values to the two video stream actions and back.
 */
package com.ixnevan.remotecontrollib.swig;

public enum VideoStreamAction {
  Pause,
  Resume;

  public static VideoStreamAction swigToEnum(int swigValue) {
    VideoStreamAction[] swigValues = VideoStreamAction.class.getEnumConstants();
    // Fast path: when the value is a valid index and the constant there carries that value, it is
    // returned directly. Otherwise all constants are scanned, and an unmatched value throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VideoStreamAction swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VideoStreamAction.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VideoStreamAction() {
    // Values come from a counter that starts at 0 and increases once per constant in declaration
    // order, so Pause is 0 and Resume is 1.
    this.swigValue = SwigNext.nextValue();
  }

  public final int swigValue;

  public static class SwigNext {
    public static int next = 0;

    public static int nextValue() {
      return next++;
    }
  }
}
