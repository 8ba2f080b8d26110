/*
 * Lists resend states and ties each to an integer shared with native code; the three constants
 * take 0, 1 and 2 from the SwigNext counter in declaration order, and swigToEnum converts an
 * integer back.
 */
package com.ixnevan.chatviewmodel.swig;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum ResendOptions {
  ResendNotPossible, ResendDisabled, ResendPossible;
  
  public final int swigValue() {
    return this.swigValue;
  }
  
  /**
   * Checks the array slot at that index first, then scans; e.g. 2 gives ResendPossible, while -1
   * or 5 match nothing and raise an error through ErrorThrower2.
   */
  public static ResendOptions swigToEnum(int swigValue) {
    ResendOptions[] swigValues = ResendOptions.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && (swigValues[swigValue]).swigValue == swigValue)
      return swigValues[swigValue]; 
    for (ResendOptions swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue)
        return swigEnum; 
    } 
    ErrorThrower2.throwIllegalArgument(MessageFormatter.formatClassValue(swigValue, ResendOptions.class, "No enum ", " with value "));
    return null;
  }
  
  private ResendOptions() {
    this.swigValue = SwigNext.getNext();
    SwigNext.setNext(this.swigValue + 1);
  }
  
  /**
   * Moves the counter past an explicit value so later constants without one continue from there.
   */
  private ResendOptions(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.setNext(swigValue + 1);
  }
  
  private ResendOptions(ResendOptions swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.setNext(this.swigValue + 1);
  }
  
  private final int swigValue;
  
  // Holds the value given to the next constant declared without an explicit value.
  public static class SwigNext {
    private static int next = 0;
    
    private SwigNext() {}
    
    public static int getNext() {
      return next;
    }
    
    public static void setNext(int next) {
      SwigNext.next = next;
    }
  }
}
