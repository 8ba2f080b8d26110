/*
 * Maps online-state values to and from the integers used on the native side. Each constant stores
 * an explicit value, and swigToEnum turns an integer back into a constant. SwigNext holds a
 * counter of the next value, which each constructor updates.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum ViewModelOnlineState {
  NoState(0),
  Online(1),
  OnlineAway(2),
  OnlineBusy(3),
  Offline(4);

  public final int swigValue() {
    return swigValue;
  }

  public static ViewModelOnlineState swigToEnum(int swigValue) {
    ViewModelOnlineState[] swigValues = ViewModelOnlineState.class.getEnumConstants();
    // Fast path: the values 0 to 4 match their ordinals, so 3 indexes OnlineBusy directly. Any
    // other value falls back to a linear search and then to an error.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ViewModelOnlineState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    ErrorThrower2.throwIllegalArgument(MessageFormatter.formatClassValue(swigValue, ViewModelOnlineState.class, "No enum ", " with value "));
    return null;
  }

  @SuppressWarnings("unused")
  private ViewModelOnlineState() {
    int next = SwigNext.getNext();
    SwigNext.setNext(next + 1);
    this.swigValue = next;
  }

  @SuppressWarnings("unused")
  private ViewModelOnlineState(int swigValue) {
    this.swigValue = swigValue;
    // Moves the counter one past this constant's value.
    SwigNext.setNext(swigValue + 1);
  }

  @SuppressWarnings("unused")
  private ViewModelOnlineState(ViewModelOnlineState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.setNext(this.swigValue + 1);
  }

  private final int swigValue;

  public static class SwigNext {
    private SwigNext() {}
    private static int next = 0;
    public static int getNext() {
        return next;
    }
    public static void setNext(int next) {
        SwigNext.next = next;
    }
  }
}
