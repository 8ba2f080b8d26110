/*
 * Maps native flag bits to Java constants; LastValue is an alias that copies Default's value.
 */
package com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum PilotMSTypeFlags
{
	None( 0x0 ),
	Default( 1<<0 ),
	LastValue(Default);

    public final int swigValue() {
      return swigValue;
    }

    /**
     * None and Default hold the same values as their indices, so 0 and 1 are found by the index
     * lookup. Since Default and LastValue both hold 1, a value of 1 returns Default and never
     * LastValue. A value such as 2 finds LastValue at index 2 holding 1, finds nothing in the
     * scan, and reaches the error helper.
     */
    public static PilotMSTypeFlags swigToEnum(int swigValue) {
      PilotMSTypeFlags[] swigValues = PilotMSTypeFlags.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (PilotMSTypeFlags swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      ErrorThrower2.throwIllegalArgument(MessageFormatter.buildMessage(swigValue, PilotMSTypeFlags.class, "No enum ", " with value "));
      return null;
    }

    @SuppressWarnings("unused") private PilotMSTypeFlags() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused") private PilotMSTypeFlags(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Copies another constant's value, as LastValue does, and moves the counter to that value plus
     * one.
     */
    @SuppressWarnings("unused") private PilotMSTypeFlags(PilotMSTypeFlags swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Holds the value given to the next constant declared without an explicit one.
    public static class SwigNext {
      private static int next;

      private SwigNext() {}
    }
}
