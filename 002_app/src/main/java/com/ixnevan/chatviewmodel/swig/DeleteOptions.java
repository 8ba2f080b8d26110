/*
 * Maps native delete option codes to Java constants. Each constant takes its code from the running
 * counter in SwigNext, so the three constants declared without arguments get 0, 1 and 2 in
 * declaration order. swigToEnum turns a code back into a constant, and reordering the constants
 * would change the codes exchanged with native code.
 */
package com.ixnevan.chatviewmodel.swig;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum DeleteOptions {
  DeleteNotPossible,
  DeleteDisabled,
  DeletePossible;

  public final int swigValue() {
    return swigValue;
  }

  public static DeleteOptions swigToEnum(int swigValue) {
    DeleteOptions[] swigValues = DeleteOptions.class.getEnumConstants();
    // Fast path: checks the constant at index swigValue; for example 2 returns DeletePossible at
    // once.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Slow path for codes that differ from ordinals; an unknown code such as 5 matches nothing and
    // goes to the error thrower.
    for (DeleteOptions swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    ErrorThrower2.throwIllegalArgument(MessageFormatter.buildMessage(swigValue, DeleteOptions.class, "No enum ", " with value "));
    // Reached only if throwIllegalArgument returns without throwing.
    return null;
  }

  @SuppressWarnings("unused")
  private DeleteOptions() {
    // Post-increment: the first constant gets 0 and the counter becomes 1.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private DeleteOptions(int swigValue) {
    this.swigValue = swigValue;
    // An explicit code resets the counter so that the next constants continue numbering from it.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private DeleteOptions(DeleteOptions swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
