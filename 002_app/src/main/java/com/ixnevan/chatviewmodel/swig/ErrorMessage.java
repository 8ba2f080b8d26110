/*
 * Maps native chat error codes to Java constants. The five constants take codes 0 to 4 in
 * declaration order from the SwigNext counter, so UnknownError is 0 and EndpointDoesNotKnowYouYet
 * is 4. swigToEnum converts a received code back, and the signal callback relies on it when a
 * native error arrives.
 */
package com.ixnevan.chatviewmodel.swig;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum ErrorMessage {
  UnknownError,
  EndpointIsOffline,
  EndpointIsUnknown,
  CannotOpenChatToMyself,
  EndpointDoesNotKnowYouYet;

  public final int swigValue() {
    return swigValue;
  }

  public static ErrorMessage swigToEnum(int swigValue) {
    ErrorMessage[] swigValues = ErrorMessage.class.getEnumConstants();
    // Direct index lookup; for example 3 returns CannotOpenChatToMyself.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Scan fallback; an unmatched code goes to the error thrower, so the callback never gets a
    // null message.
    for (ErrorMessage swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    ErrorThrower2.throwIllegalArgument(MessageFormatter.buildMessage(swigValue, ErrorMessage.class, "No enum ", " with value "));
    return null;
  }

  @SuppressWarnings("unused")
  private ErrorMessage() {
    // The counter gives each constant declared without an argument the next code.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ErrorMessage(int swigValue) {
    this.swigValue = swigValue;
    // An explicit code resets the counter so later constants continue from it.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ErrorMessage(ErrorMessage swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
