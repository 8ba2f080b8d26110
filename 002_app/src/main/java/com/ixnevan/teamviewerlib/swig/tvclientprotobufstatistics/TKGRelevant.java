/*
 * Maps a native yes/no flag onto a Java enum and converts in both directions through swigValue and
 * swigToEnum.
 */
package com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum TKGRelevant {
  No(0),
  Yes(1);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the array index first, which matches here because No and Yes hold 0 and 1, then falls
   * back to a linear scan; for example, 1 returns Yes at once, while 7 finds no match and reaches
   * the error path.
   */
  public static TKGRelevant swigToEnum(int swigValue) {
    TKGRelevant[] swigValues = TKGRelevant.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TKGRelevant swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    ErrorThrower2.throwIllegalArgument(MessageFormatter.format(swigValue, TKGRelevant.class, "No enum ", " with value "));
    return null;
  }

  private TKGRelevant(int swigValue) {
    this.swigValue = swigValue;
    // Keeps the counter one past the last explicit value, so Yes(1) leaves next at 2.
    SwigNext.setNext(swigValue+1);
  }

  private TKGRelevant(TKGRelevant swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.setNext(swigValue+1);
  }

  private TKGRelevant() {
    this.swigValue = SwigNext.getNext();
    SwigNext.setNext(swigValue+1);
  }

  private final int swigValue;

  // Tracks the value for the next constant declared without an explicit value
  public static class SwigNext {

    private SwigNext() {}

    public static int getNext() {
      return next;
    }

    public static void setNext(int nextVal) {
      next = nextVal;
    }

    private static int next = 0;
  }
}
