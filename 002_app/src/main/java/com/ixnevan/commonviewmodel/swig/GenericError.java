/*
 * Maps native generic error codes to Java enum constants and back. Each constant stores its
 * integer in swigValue, and swigToEnum first tries that value as an array index. This hits
 * directly here because the values run from 0 to 11 in declaration order. Otherwise it scans every
 * constant and throws for an unknown value.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.MessageFormatter;
import app.core.ErrorThrower2;

public enum GenericError {
  NoError(0),
  UnknownError(1),
  Timeout(2),
  InvalidParameter(3),
  MissingParameter(4),
  Disposed(5),
  CommandNotSend(6),
  InternalError(7),
  ProtocolError(8),
  Canceled(9),
  ConnectionLoss(10),
  EncryptionError(11);

  public final int swigValue() {
    return swigValue;
  }

  public static GenericError swigToEnum(int swigValue) {
    GenericError[] swigValues = GenericError.class.getEnumConstants();
    // For example, 3 indexes InvalidParameter, whose swigValue is also 3, so no scan is needed.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GenericError swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    ErrorThrower2.throwIllegalArgument(MessageFormatter.format(swigValue, GenericError.class, "No enum ", " with value "));
    return null;
  }

  @SuppressWarnings("unused")
  private GenericError() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GenericError(int swigValue) {
    this.swigValue = swigValue;
    // Keeps SwigNext.next one past the last explicit value, so a constant declared without a value
    // would get the following number.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GenericError(GenericError swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {

    /**
     * This is a shared counter, used only while the constants are being constructed.
     */
    private static int next = 0;

    private SwigNext() {
    }

    public static int getNext() {
      return next;
    }

    public static void setNext(int value) {
      next = value;
    }

  }

}
