/*
 * Lists why a file delivery was aborted and maps each reason to the integer used across JNI,
 * converting back through swigToEnum.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum AbortReason {
  Undefined, 
  ClientAborted, 
  ConnectionLost, 
  SessionTerminated;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Because numbers match declaration order, the index fast path always hits for 0 to 3. Any other
   * value falls through the scan to ErrorThrower2, and null is returned only if that call returns.
   */
  public static AbortReason swigToEnum(int swigValue) {
    AbortReason[] swigValues = AbortReason.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AbortReason swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    ErrorThrower2.throwIllegalArgument(MessageFormatter.format(swigValue, AbortReason.class, "No enum ", " with value "));
    return null;
  }

  /**
   * Every constant uses this constructor, so numbers come from the SwigNext counter in declaration
   * order: Undefined 0, ClientAborted 1, ConnectionLost 2, SessionTerminated 3.
   */
  @SuppressWarnings("unused")
  private AbortReason() {
    this.swigValue = SwigNext.getNext();
    SwigNext.setNext(this.swigValue + 1);
  }

  @SuppressWarnings("unused")
  private AbortReason(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.setNext(swigValue + 1);
  }

  @SuppressWarnings("unused")
  private AbortReason(AbortReason swigEnum) {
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
