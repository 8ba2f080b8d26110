/*
 * Names the event kinds and gives each a fixed int code used when crossing to and from native
 * code. swigToEnum converts a code back to a constant, first by indexing and then by a linear
 * search.
 */
package com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics;

import app.core.MessageFormatter;
import app.core.ErrorThrower2;

/**
 * Enum indicating the type of the event
 */
public enum EventType
{
  Undefined(0), View(1), Event(2), Timing(3);

  public final int swigValue()
  {
    return swigValue;
  }

  public static EventType swigToEnum(int swigValue)
  {
    EventType[] swigValues = EventType.class.getEnumConstants();
    // Fast path: when the code is a valid index and that constant holds the same code, it is
    // returned directly, e.g. 2 gives swigValues[2], Event.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback for codes that differ from declaration order; a code such as 7 matches nothing and
    // reaches the error report.
    for (EventType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    ErrorThrower2.throwIllegalArgumentException(MessageFormatter.format(swigValue, EventType.class, "No enum ", " with value "));
    return null;
  }

  @SuppressWarnings("unused")
  private EventType()
  {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Every constant here uses this constructor, which stores the code and moves SwigNext.next past
   * it, so after Timing(3) it holds 4.
   */
  @SuppressWarnings("unused")
  private EventType(int swigValue)
  {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EventType(EventType swigEnum)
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
