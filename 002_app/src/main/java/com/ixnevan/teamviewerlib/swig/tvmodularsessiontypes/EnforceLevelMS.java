/*
 * Maps three native enforce-level numbers, 1 to 3, onto Java constants and back.
 */
package com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum EnforceLevelMS
{
	NotEnforced( 1 ),
	Preferred( 2 ),
	Enforced( 3 );

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the value as an array index first, then scans. The values start at 1, so for 2 the
     * index lookup lands on Enforced, whose value is 3, and the scan returns Preferred. An unknown
     * value such as 0 reaches the error helper.
     */
    public static EnforceLevelMS swigToEnum(int swigValue) {
      EnforceLevelMS[] swigValues = EnforceLevelMS.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (EnforceLevelMS swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      ErrorThrower2.throwIllegalArgument(MessageFormatter.buildMessage(swigValue, EnforceLevelMS.class, "No enum ", " with value "));
      return null;
    }

    @SuppressWarnings("unused") private EnforceLevelMS() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * A constant with an explicit value also sets the counter, so a later constant without one
     * would continue from that value plus one.
     */
    @SuppressWarnings("unused") private EnforceLevelMS(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused") private EnforceLevelMS(EnforceLevelMS swigEnum) {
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
