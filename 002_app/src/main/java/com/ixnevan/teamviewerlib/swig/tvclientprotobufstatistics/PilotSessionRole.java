/*
 * Gives each participant role a fixed int code for native calls, and swigToEnum maps a code back
 * to its constant.
 */
package com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics;

import app.core.MessageFormatter;
import app.core.ErrorThrower2;

public enum PilotSessionRole
{
  Undefined(0), Presenter(1), Expert(2), Viewer(3), GuestSupporter(4);

  public final int swigValue()
  {
    return swigValue;
  }

  public static PilotSessionRole swigToEnum(int swigValue)
  {
    PilotSessionRole[] swigValues = PilotSessionRole.class.getEnumConstants();
    // The codes 0 through 4 equal their declaration indexes, so valid codes take this path, e.g. 4
    // gives GuestSupporter.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PilotSessionRole swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached only for codes outside 0 through 4, such as -1 or 5.
    ErrorThrower2.throwIllegalArgumentException(MessageFormatter.format(swigValue, PilotSessionRole.class, "No enum ", " with value "));
    return null;
  }

  @SuppressWarnings("unused")
  private PilotSessionRole()
  {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Stores the explicit code and sets SwigNext.next one past it, so after GuestSupporter(4) it
   * holds 5.
   */
  @SuppressWarnings("unused")
  private PilotSessionRole(int swigValue)
  {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PilotSessionRole(PilotSessionRole swigEnum)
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
