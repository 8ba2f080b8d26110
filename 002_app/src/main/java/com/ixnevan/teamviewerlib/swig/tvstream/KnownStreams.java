package com.ixnevan.teamviewerlib.swig.tvstream;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

/**
 * The streams of a session a command is sent on: the private stream to the partner and the default
 * streams of the session's channels. swigValue is the stream ID the core uses.
 */
public enum KnownStreams {
  PrivateStream,
  DefaultStream_Misc,
  DefaultStream_Audio,
  DefaultStream_File;

  public static KnownStreams swigToEnum(int swigValue) {
    KnownStreams[] swigValues = KnownStreams.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KnownStreams swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    ErrorThrower2.throwError(MessageFormatter.format(swigValue, KnownStreams.class, "No enum ", " with value "));
    return null;
  }

  private KnownStreams() {
    this.swigValue = SwigNext.next++;
  }

  public final int swigValue() {
    return swigValue;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
