/*
 * Gives each session type a fixed int code for native calls, and swigToEnum maps a code back to
 * its constant.
 */
package com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics;

import app.core.MessageFormatter;
import app.core.ErrorThrower2;

public enum PilotSessionType
{
  Unknown(0), ARCore(1), ARKit(2), NoAR(3);

  public final int swigValue()
  {
    return swigValue;
  }

  public static PilotSessionType swigToEnum(int swigValue)
  {
    PilotSessionType[] swigValues = PilotSessionType.class.getEnumConstants();
    // The codes match their declaration indexes, e.g. 3 indexes straight to NoAR; the loop below
    // finds no other match.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PilotSessionType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Any code outside 0 through 3 ends here.
    ErrorThrower2.throwIllegalArgumentException(MessageFormatter.format(swigValue, PilotSessionType.class, "No enum ", " with value "));
    return null;
  }

  @SuppressWarnings("unused")
  private PilotSessionType()
  {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Records the explicit code and advances SwigNext.next past it, to 4 after NoAR(3).
   */
  @SuppressWarnings("unused")
  private PilotSessionType(int swigValue)
  {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PilotSessionType(PilotSessionType swigEnum)
  {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext
  {
    private static int next = 0;
  }
}
