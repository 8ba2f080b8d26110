/*
 * Maps the network online state between Java constants and the integer values native code uses.
 * Each constant here takes the next counter value from SwigNext when built, so the six constants
 * get 0 through 5 in declaration order. The constructors that take a value also reset the counter.
 */
package com.ixnevan.teamviewerlib.swig.tvnetwork;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum EOnlineState {
  Initializing,
  Online,
  Offline,
  Shutdown,
  OfflinePending,
  ShutdownPending;

  public final int swigValue() {
    return swigValue;
  }

  public static EOnlineState swigToEnum(int swigValue) {
    EOnlineState[] swigValues = EOnlineState.class.getEnumConstants();
    // Fast path: with sequential values, the constant at index n has value n, so 3 returns
    // Shutdown at once. Otherwise the linear search below covers gaps, and a value like 7 falls
    // through to the error.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EOnlineState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    ErrorThrower2.throwIllegalArgument(MessageFormatter.format(swigValue, EOnlineState.class, "No enum ", " with value "));
    return null;
  }

  private EOnlineState() {
    int next = SwigNext.getNext();
    SwigNext.setNext(next + 1);
    this.swigValue = next;
  }

  private EOnlineState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.setNext(swigValue + 1);
  }

  private EOnlineState(EOnlineState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.setNext(this.swigValue + 1);
  }

  private final int swigValue;

  // Holds the value the next constant without an explicit value receives.
  public static class SwigNext {
    private static int next;

    private SwigNext() {
    }

    public static int getNext() {
      return next;
    }

    public static void setNext(int next) {
      SwigNext.next = next;
    }
  }
}
