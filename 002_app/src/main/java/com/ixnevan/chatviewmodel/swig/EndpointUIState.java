/*
 * Maps native endpoint presence states to Java constants. The six constants take codes 0 to 5 in
 * declaration order from the counter in SwigNext, so NoState is 0 and Offline is 5. swigToEnum
 * converts a code back, and reordering the constants changes the meaning of codes sent by native
 * code.
 */
package com.ixnevan.chatviewmodel.swig;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum EndpointUIState {
  NoState,
  Unknown,
  Online,
  OnlineBusy,
  OnlineAway,
  Offline;

  public final int swigValue() {
    return swigValue;
  }

  public static EndpointUIState swigToEnum(int swigValue) {
    EndpointUIState[] swigValues = EndpointUIState.class.getEnumConstants();
    // Index lookup first; for example 4 returns OnlineAway directly when codes equal ordinals.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Falls back to a scan; a code with no match, such as -1 or 6, goes to the error thrower.
    for (EndpointUIState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    ErrorThrower2.throwIllegalArgument(MessageFormatter.buildMessage(swigValue, EndpointUIState.class, "No enum ", " with value "));
    return null;
  }

  @SuppressWarnings("unused")
  private EndpointUIState() {
    // Each constant declared without an argument takes the next counter value.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EndpointUIState(int swigValue) {
    this.swigValue = swigValue;
    // An explicit code moves the counter to follow it.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EndpointUIState(EndpointUIState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
