/*
 * Maps the three AR session kinds to the integers exchanged with native code and back. Each
 * constant stores its number, and swigToEnum resolves a number first by array index and then by a
 * full scan.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum ARSessionType {
  Unknown(0), 
  AR(1), 
  NoAR(2);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Finds the constant whose number equals swigValue. For example, 1 indexes straight to AR. A
   * value of 7 fails the bounds check, matches nothing in the scan and goes to ErrorThrower2, and
   * null is returned only if that call returns.
   */
  public static ARSessionType swigToEnum(int swigValue) {
    ARSessionType[] swigValues = ARSessionType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ARSessionType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    ErrorThrower2.throwIllegalArgument(MessageFormatter.format(swigValue, ARSessionType.class, "No enum ", " with value "));
    return null;
  }

  @SuppressWarnings("unused")
  private ARSessionType() {
    this.swigValue = SwigNext.getNext();
    SwigNext.setNext(this.swigValue + 1);
  }

  @SuppressWarnings("unused")
  private ARSessionType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.setNext(swigValue + 1);
  }

  @SuppressWarnings("unused")
  private ARSessionType(ARSessionType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.setNext(this.swigValue + 1);
  }

  private final int swigValue;

  public static class SwigNext {
    public static int getNext() {
      return next;
    }
    public static void setNext(int swigValue) {
      next = swigValue;
    }
    private SwigNext() {
    }
    private static int next = 0;
  }
}
