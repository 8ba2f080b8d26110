/*
 * Lists result codes as Java constants, each holding the integer passed to its constructor.
 * swigValue() returns that integer, and swigToEnum maps an integer back or throws
 * IllegalArgumentException when none matches. Codes run 0 to 7 in declaration order, so a valid
 * code always takes the index fast path.
 */
package com.ixnevan.fcm.swig;

public enum ErrorCode {
  NoError(0),
  InvalidPayload(1),
  InvalidParameter(2),
  InvalidSender(3),
  InternalError(4),
  PermissionDenied(5),
  AzureNotificationHubError(6),
  DatabaseError(7);

  public final int swigValue() {
    return swigValue;
  }

  public static ErrorCode swigToEnum(int swigValue) {
    ErrorCode[] swigValues = ErrorCode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Only codes that are not also a matching array index, such as -1 or 8, reach this scan, and
    // they fall through to the exception.
    for (ErrorCode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ErrorCode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ErrorCode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ErrorCode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ErrorCode(ErrorCode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
