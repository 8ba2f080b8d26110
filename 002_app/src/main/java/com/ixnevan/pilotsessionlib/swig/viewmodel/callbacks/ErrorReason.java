/*
 * Lists why a file delivery failed and maps each reason to the integer exchanged over JNI,
 * resolving integers back through swigToEnum.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum ErrorReason {
  Undefined, 
  OutOfSpace, 
  DriveAccessDenied, 
  Timeout;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Numbers equal positions, so 0 to 3 return from the index check; for example, 2 gives
   * DriveAccessDenied. A value of -1 skips that check, matches nothing in the scan and reaches
   * ErrorThrower2.
   */
  public static ErrorReason swigToEnum(int swigValue) {
    ErrorReason[] swigValues = ErrorReason.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ErrorReason swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    ErrorThrower2.throwIllegalArgument(MessageFormatter.format(swigValue, ErrorReason.class, "No enum ", " with value "));
    return null;
  }

  /**
   * Every constant uses this constructor, so numbers follow declaration order through SwigNext:
   * Undefined 0, OutOfSpace 1, DriveAccessDenied 2, Timeout 3.
   */
  @SuppressWarnings("unused")
  private ErrorReason() {
    this.swigValue = SwigNext.getNext();
    SwigNext.setNext(this.swigValue + 1);
  }

  @SuppressWarnings("unused")
  private ErrorReason(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.setNext(swigValue + 1);
  }

  @SuppressWarnings("unused")
  private ErrorReason(ErrorReason swigEnum) {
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
