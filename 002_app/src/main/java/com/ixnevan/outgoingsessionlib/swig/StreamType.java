package com.ixnevan.outgoingsessionlib.swig;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

/**
 * The kinds of stream of a session, as the native side numbers them. Only the screen stream is
 * named by the app.
 */
public enum StreamType {
  StreamType_Screen;

  public final int swigValue() {
    return swigValue;
  }

  public static StreamType swigToEnum(int swigValue) {
    StreamType[] swigValues = StreamType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (StreamType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    ErrorThrower2.throwIllegalArgument(MessageFormatter.format(swigValue, StreamType.class, "No enum ", " with value "));
    return null;
  }

  private StreamType() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
